package ru.lorlavel.app.ui.floor;

/** The floor screen's fixed composable contents, each wrapped once under its key. */
public final class ComposableSingletons$FloorScreenKt {
    /** The label of the empty queue's button that opens the tables tab (FloorTabBarContent). */
    public static final androidx.compose.runtime.internal.c_2 resetCounterContent =
            new androidx.compose.runtime.internal.c_2(-1406352143, FloorComposableSingletons.tablesButtonContent, false);

    private ComposableSingletons$FloorScreenKt() {
    }
}
