/*
 * Holds fifteen Compose lambda wrappers for messenger rows and dialogs. Each is a c_2 built once
 * in the static initializer from a MessengerContentLambda constant or a MessengerComposables
 * field, with a fixed int key and false. scheduleButtonContent is not a separate wrapper but a
 * second name for lambda13, so both fields refer to the same object. Because the initializer reads
 * MessengerContentLambda and MessengerComposables, touching any field here first triggers their
 * class initialization.
 */
package ru.lorlavel.app.ui.messenger;

public abstract class MessengerItemLambdas {
    /**
     * Each of these fields is final and must be assigned exactly once in the static block below. A
     * field added here without its assignment there does not compile.
     */
    public static final androidx.compose.runtime.internal.c_2 lambda1;
    public static final androidx.compose.runtime.internal.c_2 lambda10;
    public static final androidx.compose.runtime.internal.c_2 lambda11;
    public static final androidx.compose.runtime.internal.c_2 lambda12;
    public static final androidx.compose.runtime.internal.c_2 lambda13;
    public static final androidx.compose.runtime.internal.c_2 lambda14;
    public static final androidx.compose.runtime.internal.c_2 lambda15;
    public static final androidx.compose.runtime.internal.c_2 lambda2;
    public static final androidx.compose.runtime.internal.c_2 lambda3;
    public static final androidx.compose.runtime.internal.c_2 lambda4;
    public static final androidx.compose.runtime.internal.c_2 lambda5;
    public static final androidx.compose.runtime.internal.c_2 lambda6;
    public static final androidx.compose.runtime.internal.c_2 lambda7;
    public static final androidx.compose.runtime.internal.c_2 lambda8;
    public static final androidx.compose.runtime.internal.c_2 lambda9;
    /** The "Save" of the scheduled message's edit dialog (ScheduledMessageRow's button). */
    public static final androidx.compose.runtime.internal.c_2 scheduleButtonContent;

    static {
        // Numbers here don't follow the sources: lambda1 wraps MessengerContentLambda.DONE_LABEL_2,
        // and lambda2 a muted Cancel of the same class. Match each field by its source when moving
        // or renaming.
        MessengerContentLambda doneButton = MessengerContentLambda.DONE_LABEL_2;
        // Every key in this block differs from the others; keep each key with its source when
        // moving lines.
        lambda1 = new androidx.compose.runtime.internal.c_2(2032175671, doneButton, false);
        MessengerContentLambda cancelPopupButton = MessengerContentLambda.MUTED_CANCEL_LABEL_3;
        lambda2 = new androidx.compose.runtime.internal.c_2(414735221, cancelPopupButton, false);
        MessengerContentLambda doneDialogButton = MessengerContentLambda.DONE_LABEL;
        lambda3 = new androidx.compose.runtime.internal.c_2(1130629908, doneDialogButton, false);
        MessengerContentLambda cancelOverlayButton = MessengerContentLambda.MUTED_CANCEL_LABEL_4;
        lambda4 = new androidx.compose.runtime.internal.c_2(585757334, cancelOverlayButton, false);
        MessengerContentLambda cancelMenuButton = MessengerContentLambda.MUTED_CANCEL_LABEL_5;
        lambda5 = new androidx.compose.runtime.internal.c_2(1466546687, cancelMenuButton, false);
        // Unlike the MessengerContentLambda entries, this source is read as a plain Object field
        // of MessengerComposables and handed to c_2 as it is.
        Object sendLaterButton = MessengerComposables.sendLaterButton;
        lambda6 = new androidx.compose.runtime.internal.c_2(1780402500, sendLaterButton, false);
        MessengerContentLambda deleteTextButton = MessengerContentLambda.DELETE_LABEL;
        lambda7 = new androidx.compose.runtime.internal.c_2(-915017983, deleteTextButton, false);
        // Despite its local name, this source is the MUTED_CANCEL_LABEL_6 constant.
        MessengerContentLambda fallbackTextButton = MessengerContentLambda.MUTED_CANCEL_LABEL_6;
        lambda8 = new androidx.compose.runtime.internal.c_2(-138770429, fallbackTextButton, false);
        // The only wrapper here whose source is a whole dialog rather than a button label.
        Object deleteScheduledMessageDialog = MessengerComposables.deleteScheduledMessageDialog;
        lambda9 = new androidx.compose.runtime.internal.c_2(-1194590327, deleteScheduledMessageDialog, false);
        MessengerContentLambda nowLabelButton = MessengerContentLambda.NOW_BUTTON_CONTENT;
        lambda10 = new androidx.compose.runtime.internal.c_2(809744730, nowLabelButton, false);
        MessengerContentLambda editButton = MessengerContentLambda.EDIT_BUTTON_CONTENT;
        lambda11 = new androidx.compose.runtime.internal.c_2(-1012444975, editButton, false);
        MessengerContentLambda deleteIconButton = MessengerContentLambda.DELETE_BUTTON_CONTENT;
        lambda12 = new androidx.compose.runtime.internal.c_2(-1570429038, deleteIconButton, false);
        MessengerContentLambda saveButton = MessengerContentLambda.SAVE_LABEL;
        lambda13 = new androidx.compose.runtime.internal.c_2(510973777, saveButton, false);
        // Must stay after the lambda13 assignment, because reading lambda13 by simple name before
        // it is assigned does not compile.
        scheduleButtonContent = lambda13;
        MessengerContentLambda cancelSheetButton = MessengerContentLambda.MUTED_CANCEL_LABEL_2;
        // Another muted Cancel; the same MessengerContentLambda family also supplies lambda2,
        // lambda4, lambda5 and lambda8.
        lambda14 = new androidx.compose.runtime.internal.c_2(896836179, cancelSheetButton, false);
        // lambda11 and lambda15 have similar local names, but they wrap different sources:
        // MessengerContentLambda.EDIT_BUTTON_CONTENT and MessengerComposables.editButton.
        Object editButton2 = MessengerComposables.editButton;
        lambda15 = new androidx.compose.runtime.internal.c_2(1334856280, editButton2, false);
    }
}
