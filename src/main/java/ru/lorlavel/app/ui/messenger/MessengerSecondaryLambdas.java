package ru.lorlavel.app.ui.messenger;

/**
 * Five shared wrappers built once during class initialization. lambda1 to lambda3 wrap
 * MessengerComposables newConversationTitle, searchButton (the back arrow) and enterNameHint in
 * order. lambda4 and lambda5 wrap MessengerContentLambda's large spinner and no-users row.
 */
public abstract class MessengerSecondaryLambdas {
    public static final androidx.compose.runtime.internal.c_2 lambda1;
    public static final androidx.compose.runtime.internal.c_2 lambda2;
    public static final androidx.compose.runtime.internal.c_2 lambda3;
    public static final androidx.compose.runtime.internal.c_2 lambda4;
    public static final androidx.compose.runtime.internal.c_2 lambda5;
    /** The new conversation's bar: its title (MessengerScreenContent2) and its back arrow (AuthSlotContent slot 27). */
    public static final androidx.compose.runtime.internal.c_2 topBarTitle;
    public static final androidx.compose.runtime.internal.c_2 iconContent;

    static {
        Object newConversationTitle = MessengerComposables.newConversationTitle;
        lambda1 = new androidx.compose.runtime.internal.c_2(-548136941, newConversationTitle, false);
        Object searchButton = MessengerComposables.searchButton;
        lambda2 = new androidx.compose.runtime.internal.c_2(-2121416334, searchButton, false);
        topBarTitle = lambda1;
        iconContent = lambda2;
        Object enterNameHint = MessengerComposables.enterNameHint;
        lambda3 = new androidx.compose.runtime.internal.c_2(812283596, enterNameHint, false);
        MessengerContentLambda largeSpacerItem = MessengerContentLambda.LARGE_LOADING_ITEM;
        lambda4 = new androidx.compose.runtime.internal.c_2(-184129360, largeSpacerItem, false);
        MessengerContentLambda noUsersItem = MessengerContentLambda.NO_USERS_ITEM;
        lambda5 = new androidx.compose.runtime.internal.c_2(675887700, noUsersItem, false);
    }
}
