package ru.lorlavel.app.ui.messenger;

/**
 * Its only field, built once during class initialization from MessengerComposables.loadingIndicator
 * (the one composable of that file no other holder wraps).
 */
public abstract class MessengerSingleLambda {
    public static final androidx.compose.runtime.internal.c_2 lambda1;

    static {
        Object searchBar = MessengerComposables.loadingIndicator;
        lambda1 = new androidx.compose.runtime.internal.c_2(-1061185374, searchBar, false);
    }
}
