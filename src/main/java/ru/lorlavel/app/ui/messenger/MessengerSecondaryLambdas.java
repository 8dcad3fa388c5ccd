package ru.lorlavel.app.ui.messenger;

/**
 * Five shared wrappers built once during class initialization. lambda1 to lambda3 wrap
 * MessengerComposables.lambda23 to lambda25 in order. lambda4 and lambda5 wrap
 * MessengerContentLambda.lambda13 and lambda14.
 */
public abstract class MessengerSecondaryLambdas {
    public static final androidx.compose.runtime.internal.c_2 lambda1;
    public static final androidx.compose.runtime.internal.c_2 lambda2;
    public static final androidx.compose.runtime.internal.c_2 lambda3;
    public static final androidx.compose.runtime.internal.c_2 lambda4;
    public static final androidx.compose.runtime.internal.c_2 lambda5;

    static {
        MessengerComposables newConversationTitle = MessengerComposables.lambda23;
        lambda1 = new androidx.compose.runtime.internal.c_2(-548136941, newConversationTitle, false);
        MessengerComposables searchButton = MessengerComposables.lambda24;
        lambda2 = new androidx.compose.runtime.internal.c_2(-2121416334, searchButton, false);
        MessengerComposables enterNameHint = MessengerComposables.lambda25;
        lambda3 = new androidx.compose.runtime.internal.c_2(812283596, enterNameHint, false);
        MessengerContentLambda largeSpacerItem = MessengerContentLambda.lambda13;
        lambda4 = new androidx.compose.runtime.internal.c_2(-184129360, largeSpacerItem, false);
        MessengerContentLambda noUsersItem = MessengerContentLambda.lambda14;
        lambda5 = new androidx.compose.runtime.internal.c_2(675887700, noUsersItem, false);
    }
}
