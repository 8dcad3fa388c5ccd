/*
 * Holds five shared c_2 wrappers. Each pairs a fixed int with one lambda instance from
 * ChecklistSourceButtons or ChecklistLambdas, and some have aliases that point at the same
 * objects. All are created once, when the class initialises.
 */
package ru.lorlavel.app.ui.checklists;

public abstract class ChecklistComposables {
    public static final androidx.compose.runtime.internal.c_2 cameraButton =
            new androidx.compose.runtime.internal.c_2(-1027509996, ChecklistSourceButtons.CAMERA_BUTTON, false);
    public static final androidx.compose.runtime.internal.c_2 galleryButton =
            new androidx.compose.runtime.internal.c_2(626696435, ChecklistSourceButtons.GALLERY_BUTTON, false);
    public static final androidx.compose.runtime.internal.c_2 cancelButton =
            new androidx.compose.runtime.internal.c_2(1345507118, ChecklistSourceButtons.CANCEL_BUTTON, false);
    public static final androidx.compose.runtime.internal.c_2 addPhotoLabel =
            new androidx.compose.runtime.internal.c_2(-1658301331, ChecklistLambdas.addPhotoLambda, false);
    public static final androidx.compose.runtime.internal.c_2 chooseSourceLabel =
            new androidx.compose.runtime.internal.c_2(52977036, ChecklistLambdas.chooseSourceLambda, false);

    // The names the photo source row and sheet read these labels by.
    public static final androidx.compose.runtime.internal.c_2 cameraButtonContent = cameraButton;
    /**
     * Static fields initialise in textual order, so each alias must stay below the field it
     * copies; if moved above it, the alias would read null.
     */
    public static final androidx.compose.runtime.internal.c_2 cameraLabel = cameraButton;
    public static final androidx.compose.runtime.internal.c_2 galleryLabel = galleryButton;
}
