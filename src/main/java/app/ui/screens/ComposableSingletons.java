/*
 * Holds one static c_2, built at class load from ContentPlaceholder.INSTANCE with 913299028 and
 * false.
 */
package app.ui.screens;

public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.c_2 lambda;

    static {
        ContentPlaceholder placeholder = ContentPlaceholder.INSTANCE;
        lambda = new androidx.compose.runtime.internal.c_2(913299028, placeholder, false);
    }
}
