package ru.lorlavel.app.ui.messenger;

/**
 * Its only field, built once during class initialization from MessengerComposables.lambda22.
 */
public abstract class MessengerSingleLambda {
    public static final androidx.compose.runtime.internal.c_2 lambda1;

    static {
        MessengerComposables searchBar = MessengerComposables.lambda22;
        lambda1 = new androidx.compose.runtime.internal.c_2(-1061185374, searchBar, false);
    }
}
