/*
 * Holds eight shared c_2 constants, each built once during class initialisation from a fixed
 * integer key, a body taken from FloorLambdaBlocks or FloorLambdaBodies, and false as the third
 * argument.
 */
package ru.lorlavel.app.ui.floor;

/**
 * Константы Compose-лямбд с постоянными ключами групп.
 */
public abstract class FloorDialogComposables {

    /**
     * This is the only dialog constant whose body comes from FloorLambdaBlocks; the other seven
     * read theirs from FloorLambdaBodies.
     */
    public static final androidx.compose.runtime.internal.c_2 dialogTitleLambda =
            new androidx.compose.runtime.internal.c_2(-1187842460, FloorLambdaBlocks.DIALOG_TITLE, false);

    /**
     * Every key in this class is a distinct literal, and each field mirrors the name of its
     * DIALOG_ body. Keep both pairings when adding an entry. Because the field is public static
     * final, every reader gets this same instance.
     */
    public static final androidx.compose.runtime.internal.c_2 dialogBodyLambda =
            new androidx.compose.runtime.internal.c_2(1485388623, FloorLambdaBodies.DIALOG_BODY, false);

    public static final androidx.compose.runtime.internal.c_2 dialogConfirmLambda =
            new androidx.compose.runtime.internal.c_2(1338736571, FloorLambdaBodies.DIALOG_CONFIRM, false);

    public static final androidx.compose.runtime.internal.c_2 dialogDismissLambda =
            new androidx.compose.runtime.internal.c_2(671651046, FloorLambdaBodies.DIALOG_DISMISS, false);

    public static final androidx.compose.runtime.internal.c_2 dialogIconLambda =
            new androidx.compose.runtime.internal.c_2(-1444229348, FloorLambdaBodies.DIALOG_ICON, false);

    public static final androidx.compose.runtime.internal.c_2 dialogContentLambda =
            new androidx.compose.runtime.internal.c_2(-2021127256, FloorLambdaBodies.DIALOG_CONTENT, false);

    public static final androidx.compose.runtime.internal.c_2 dialogButtonLambda =
            new androidx.compose.runtime.internal.c_2(208759977, FloorLambdaBodies.DIALOG_BUTTON, false);

    public static final androidx.compose.runtime.internal.c_2 dialogFooterLambda =
            new androidx.compose.runtime.internal.c_2(-1856320086, FloorLambdaBodies.DIALOG_FOOTER, false);
}
