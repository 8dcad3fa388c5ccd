package ru.lorlavel.app.ui.messenger;

/**
 * Holds the chat screen's Compose lambda wrappers: lambda1 to lambda20 plus olderSpinner. Each is
 * a c_2 built once from a fixed int key, a content source and false. The sources are
 * MessengerSlots constants, MessengerContentLambda constants, MessengerComposables fields and, for
 * olderSpinner, the value of ChatListItemsKt.getOlderMessagesSpinner(). dismissErrorButtonContent
 * and cameraButtonContent are second names for lambda5 and lambda6, not new wrappers. Java runs
 * static initializers in textual order, so olderSpinner is built before the static block.
 */
public abstract class MessengerLambdas {
    /** The "OK" that closes an error notice (lambda5's content). */
    public static final androidx.compose.runtime.internal.c_2 dismissErrorButtonContent;
    /** The "Camera" choice of the photo source dialog (CameraPermissionSection's button). */
    public static final androidx.compose.runtime.internal.c_2 cameraButtonContent;
    /**
     * Every lambda field is final and must get exactly one assignment in the static block below,
     * or the class does not compile.
     */
    public static final androidx.compose.runtime.internal.c_2 lambda1;
    public static final androidx.compose.runtime.internal.c_2 lambda10;
    public static final androidx.compose.runtime.internal.c_2 lambda11;
    public static final androidx.compose.runtime.internal.c_2 lambda12;
    public static final androidx.compose.runtime.internal.c_2 lambda13;
    public static final androidx.compose.runtime.internal.c_2 lambda14;
    public static final androidx.compose.runtime.internal.c_2 lambda15;
    public static final androidx.compose.runtime.internal.c_2 lambda16;
    public static final androidx.compose.runtime.internal.c_2 lambda17;
    public static final androidx.compose.runtime.internal.c_2 lambda18;
    public static final androidx.compose.runtime.internal.c_2 lambda19;
    public static final androidx.compose.runtime.internal.c_2 lambda2;
    public static final androidx.compose.runtime.internal.c_2 lambda20;
    public static final androidx.compose.runtime.internal.c_2 lambda3;
    public static final androidx.compose.runtime.internal.c_2 lambda4;
    public static final androidx.compose.runtime.internal.c_2 lambda5;
    public static final androidx.compose.runtime.internal.c_2 lambda6;
    public static final androidx.compose.runtime.internal.c_2 lambda7;
    public static final androidx.compose.runtime.internal.c_2 lambda8;
    public static final androidx.compose.runtime.internal.c_2 lambda9;

    /** The spinner item under the oldest message while older ones load. */
    public static final androidx.compose.runtime.internal.c_2 olderSpinner =
            new androidx.compose.runtime.internal.c_2(-1687215533, ChatListItemsKt.getOlderMessagesSpinner(), false);

    static {
        // Reading a MessengerSlots constant starts that class's initialization. If MessengerSlots
        // read this class's fields during its own setup, it would see them still null.
        MessengerSlots chatIcon = MessengerSlots.CHAT_ICON;
        // Numbers here don't follow the sources: lambda1 wraps MessengerSlots.CHAT_ICON and
        // lambda2 wraps MessengerComposables.sendingPhotoIndicator. Match each field by its source,
        // not by its number, when moving or renaming.
        lambda1 = new androidx.compose.runtime.internal.c_2(-1846631011, chatIcon, false);
        Object sendingPhotoIndicator = MessengerComposables.sendingPhotoIndicator;
        // Each key in this file differs from every other one here; keep a key with its source when
        // reordering.
        lambda2 = new androidx.compose.runtime.internal.c_2(-1933767657, sendingPhotoIndicator, false);
        // Despite its local name, the source is MessengerContentLambda.SMALL_LOADING_ITEM.
        MessengerContentLambda spacedDividerItem = MessengerContentLambda.SMALL_LOADING_ITEM;
        lambda3 = new androidx.compose.runtime.internal.c_2(1274039935, spacedDividerItem, false);
        Object jumpToLatestButton = MessengerComposables.jumpToLatestButton;
        lambda4 = new androidx.compose.runtime.internal.c_2(1501890393, jumpToLatestButton, false);
        MessengerContentLambda okButton = MessengerContentLambda.OK_LABEL;
        lambda5 = new androidx.compose.runtime.internal.c_2(618728173, okButton, false);
        // Must follow the lambda5 assignment, since reading lambda5 by simple name before then
        // does not compile. cameraButtonContent depends on lambda6 in the same way.
        dismissErrorButtonContent = lambda5;
        MessengerContentLambda cameraButton = MessengerContentLambda.CAMERA_LABEL;
        lambda6 = new androidx.compose.runtime.internal.c_2(1984870676, cameraButton, false);
        cameraButtonContent = lambda6;
        MessengerContentLambda galleryButton = MessengerContentLambda.GALLERY_LABEL;
        lambda7 = new androidx.compose.runtime.internal.c_2(1759857198, galleryButton, false);
        MessengerContentLambda cancelDialogButton = MessengerContentLambda.MUTED_CANCEL_LABEL;
        lambda8 = new androidx.compose.runtime.internal.c_2(-941510633, cancelDialogButton, false);
        // The local name says button, but the source is the MessengerComposables.addPhotoLabel
        // field.
        Object addPhotoButton = MessengerComposables.addPhotoLabel;
        lambda9 = new androidx.compose.runtime.internal.c_2(1809158125, addPhotoButton, false);
        // The first MessengerSlots source after lambda1; the dialog's choose-source slot sits
        // between the photo buttons and the close and settings labels.
        MessengerSlots chooseSource = MessengerSlots.CHOOSE_SOURCE;
        lambda10 = new androidx.compose.runtime.internal.c_2(-608540276, chooseSource, false);
        MessengerContentLambda closeButton = MessengerContentLambda.CLOSE_LABEL;
        lambda11 = new androidx.compose.runtime.internal.c_2(-494276359, closeButton, false);
        MessengerContentLambda settingsButton = MessengerContentLambda.SETTINGS_LABEL;
        lambda12 = new androidx.compose.runtime.internal.c_2(1614617370, settingsButton, false);
        MessengerContentLambda gotItButton = MessengerContentLambda.GOT_IT_LABEL;
        lambda13 = new androidx.compose.runtime.internal.c_2(-2012878607, gotItButton, false);
        MessengerSlots photoNotSent = MessengerSlots.PHOTO_NOT_SENT;
        // lambda14 to lambda19 all wrap MessengerSlots constants; only lambda20 below reads
        // MessengerComposables.
        lambda14 = new androidx.compose.runtime.internal.c_2(525246958, photoNotSent, false);
        MessengerSlots message = MessengerSlots.MESSAGE;
        lambda15 = new androidx.compose.runtime.internal.c_2(-1242797675, message, false);
        MessengerSlots searchInChat = MessengerSlots.SEARCH_IN_CHAT;
        lambda16 = new androidx.compose.runtime.internal.c_2(2035651231, searchInChat, false);
        MessengerSlots searchInChatIcon = MessengerSlots.SEARCH_IN_CHAT_ICON;
        lambda17 = new androidx.compose.runtime.internal.c_2(-913561858, searchInChatIcon, false);
        MessengerSlots older = MessengerSlots.OLDER;
        lambda18 = new androidx.compose.runtime.internal.c_2(1141846723, older, false);
        MessengerSlots newer = MessengerSlots.NEWER;
        lambda19 = new androidx.compose.runtime.internal.c_2(-1326014342, newer, false);
        Object closeSearchButton = MessengerComposables.closeSearchButton;
        lambda20 = new androidx.compose.runtime.internal.c_2(-677786885, closeSearchButton, false);
    }
}
