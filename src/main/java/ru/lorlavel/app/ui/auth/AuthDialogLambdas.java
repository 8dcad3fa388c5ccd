package ru.lorlavel.app.ui.auth;

/**
 * The server choice's title, back icon and the note over its list (j5.b). Built like
 * AuthFieldLambdas, except the third wrapper takes its body from AuthComposables (the note that the
 * account is on several servers) instead of AuthComposableSingletons.
 */
public abstract class AuthDialogLambdas {
    public static final androidx.compose.runtime.internal.c_2 selectServerLambda;
    public static final androidx.compose.runtime.internal.c_2 appBarLambda;
    public static final androidx.compose.runtime.internal.c_2 extraLambda;

    static {
        AuthComposableSingletons composableSingletons = AuthComposableSingletons.selectServerLabelComposable;
        selectServerLambda = new androidx.compose.runtime.internal.c_2(989001106, composableSingletons, false);
        AuthComposableSingletons composableSingletons2 = AuthComposableSingletons.iconComposable;
        // Kind 4 goes through the default branch of h, so this wrapper draws the icon.
        appBarLambda = new androidx.compose.runtime.internal.c_2(723268627, composableSingletons2, false);
        Object dialogComposables = AuthComposables.INSTANCE.getMultipleServersContent();
        extraLambda = new androidx.compose.runtime.internal.c_2(856093286, dialogComposables, false);
    }
}
