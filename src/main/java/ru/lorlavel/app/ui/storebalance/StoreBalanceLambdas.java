/*
 * Builds fifteen c_2 wrappers once, when the class initialises: one around each of the nine
 * StoreBalanceActionComposable singletons and six around values from StoreBalanceButtons getters.
 * Every reader of a field gets the same wrapper object. Each integer passed to c_2 differs from
 * the other fourteen.
 */
package ru.lorlavel.app.ui.storebalance;

/**
 * Holds fifteen static wrappers. Each pairs a fixed integer with one shared lambda instance and
 * false. The numbers in the field names do not follow the wrapped indices: scheduleLambda12 wraps
 * lessIconLambda (index 1), and scheduleLambda9 wraps StoreBalanceButtons' cancel label.
 */
public abstract class StoreBalanceLambdas {

    /**
     * Static fields initialise in declaration order. Reading the singletons loads
     * StoreBalanceActionComposable and StoreBalanceButtons before these wrappers are built.
     */
    public static final androidx.compose.runtime.internal.c_2 scheduleLambda0 = new androidx.compose.runtime.internal.c_2(-313545609, StoreBalanceActionComposable.titleLambda, false);
    /**
     * Wraps index 4, the Back icon. The next two fields wrap indices 5 and 6 in that order.
     */
    public static final androidx.compose.runtime.internal.c_2 scheduleLambda1 = new androidx.compose.runtime.internal.c_2(-967695978, StoreBalanceActionComposable.backIconLambda, false);
    public static final androidx.compose.runtime.internal.c_2 scheduleLambda2 = new androidx.compose.runtime.internal.c_2(219328641, StoreBalanceActionComposable.refreshIconLambda, false);
    public static final androidx.compose.runtime.internal.c_2 scheduleLambda3 = new androidx.compose.runtime.internal.c_2(1983859424, StoreBalanceActionComposable.trashIconLambda, false);
    /**
     * First of the wrappers whose lambda comes from a StoreBalanceButtons getter read through
     * INSTANCE, here getRetryButton. The next two use getResetSearchButton and
     * getCloseFilledButton.
     */
    public static final androidx.compose.runtime.internal.c_2 scheduleLambda4 = new androidx.compose.runtime.internal.c_2(974816725, StoreBalanceButtons.INSTANCE.getRetryButton(), false);
    public static final androidx.compose.runtime.internal.c_2 scheduleLambda5 = new androidx.compose.runtime.internal.c_2(1905726732, StoreBalanceButtons.INSTANCE.getResetSearchButton(), false);
    public static final androidx.compose.runtime.internal.c_2 scheduleLambda6 = new androidx.compose.runtime.internal.c_2(-1173197184, StoreBalanceButtons.INSTANCE.getCloseFilledButton(), false);
    /**
     * These two wrap indices 7 and 8, the ready-made Less and More icons drawn through the 30
     * given to R0_2.o.
     */
    public static final androidx.compose.runtime.internal.c_2 scheduleLambda7 = new androidx.compose.runtime.internal.c_2(-891152217, StoreBalanceActionComposable.lessFilledIconLambda, false);
    public static final androidx.compose.runtime.internal.c_2 scheduleLambda8 = new androidx.compose.runtime.internal.c_2(1033464734, StoreBalanceActionComposable.moreFilledIconLambda, false);
    public static final androidx.compose.runtime.internal.c_2 scheduleLambda9 = new androidx.compose.runtime.internal.c_2(-327059386, StoreBalanceButtons.INSTANCE.getCancelButton(), false);
    /**
     * Together with the cancel wrapper above, this field and the next supply the last
     * StoreBalanceButtons getters, getCloseButton and getClearButton.
     */
    public static final androidx.compose.runtime.internal.c_2 scheduleLambda10 = new androidx.compose.runtime.internal.c_2(1409317221, StoreBalanceButtons.INSTANCE.getCloseButton(), false);
    public static final androidx.compose.runtime.internal.c_2 scheduleLambda11 = new androidx.compose.runtime.internal.c_2(1547056298, StoreBalanceButtons.INSTANCE.getClearButton(), false);
    /**
     * Indices 1, 2 and 3 come last here: the cached minus icon, the cached plus icon and the
     * Remove icon. With them, all nine action singletons are wrapped.
     */
    public static final androidx.compose.runtime.internal.c_2 scheduleLambda12 = new androidx.compose.runtime.internal.c_2(65968519, StoreBalanceActionComposable.lessIconLambda, false);
    public static final androidx.compose.runtime.internal.c_2 scheduleLambda13 = new androidx.compose.runtime.internal.c_2(-1962103426, StoreBalanceActionComposable.moreIconLambda, false);
    public static final androidx.compose.runtime.internal.c_2 scheduleLambda14 = new androidx.compose.runtime.internal.c_2(-1952332865, StoreBalanceActionComposable.removeIconLambda, false);
}
