/*
 * Keeps thirteen shared c_2 constants numbered 0 to 12, each built once during class
 * initialisation from a distinct fixed key, the TOOLBAR_n body with the same number, and false.
 */
package ru.lorlavel.app.ui.floor;

/**
 * Константы Compose-лямбд с постоянными ключами групп.
 */
public abstract class FloorToolbarComposables {

    /**
     * Reading any field initialises the whole class, and each constructor call first initialises
     * its body's holder class if needed. Constants 0 to 3 take their bodies from
     * FloorPanelLambdas.
     */
    public static final androidx.compose.runtime.internal.c_2 toolbarLambda0 =
            new androidx.compose.runtime.internal.c_2(-814899783, FloorPanelLambdas.TOOLBAR_0, false);

    /**
     * Keys are written out literally, not computed from the index, so renumbering a field leaves
     * its key unchanged.
     */
    public static final androidx.compose.runtime.internal.c_2 toolbarLambda1 =
            new androidx.compose.runtime.internal.c_2(-778936551, FloorPanelLambdas.TOOLBAR_1, false);

    public static final androidx.compose.runtime.internal.c_2 toolbarLambda2 =
            new androidx.compose.runtime.internal.c_2(1747327828, FloorPanelLambdas.TOOLBAR_2, false);

    public static final androidx.compose.runtime.internal.c_2 toolbarLambda3 =
            new androidx.compose.runtime.internal.c_2(678962907, FloorPanelLambdas.TOOLBAR_3, false);

    /**
     * Constants 4 to 7 are the only toolbar entries whose bodies come from FloorLambdaBlocks.
     */
    public static final androidx.compose.runtime.internal.c_2 toolbarLambda4 =
            new androidx.compose.runtime.internal.c_2(566704180, FloorLambdaBlocks.TOOLBAR_4, false);

    public static final androidx.compose.runtime.internal.c_2 toolbarLambda5 =
            new androidx.compose.runtime.internal.c_2(870681203, FloorLambdaBlocks.TOOLBAR_5, false);

    public static final androidx.compose.runtime.internal.c_2 toolbarLambda6 =
            new androidx.compose.runtime.internal.c_2(-554554773, FloorLambdaBlocks.TOOLBAR_6, false);

    public static final androidx.compose.runtime.internal.c_2 toolbarLambda7 =
            new androidx.compose.runtime.internal.c_2(1080894420, FloorLambdaBlocks.TOOLBAR_7, false);

    /**
     * Constants 8 to 12 go back to FloorPanelLambdas, giving nine FloorPanelLambdas bodies in all.
     */
    public static final androidx.compose.runtime.internal.c_2 toolbarLambda8 =
            new androidx.compose.runtime.internal.c_2(2077985407, FloorPanelLambdas.TOOLBAR_8, false);

    public static final androidx.compose.runtime.internal.c_2 toolbarLambda9 =
            new androidx.compose.runtime.internal.c_2(1095629587, FloorPanelLambdas.TOOLBAR_9, false);

    public static final androidx.compose.runtime.internal.c_2 toolbarLambda10 =
            new androidx.compose.runtime.internal.c_2(1526546388, FloorPanelLambdas.TOOLBAR_10, false);

    public static final androidx.compose.runtime.internal.c_2 toolbarLambda11 =
            new androidx.compose.runtime.internal.c_2(1957463189, FloorPanelLambdas.TOOLBAR_11, false);

    /**
     * toolbarLambda12 is the last field, and static initialisation runs in textual order, so it is
     * created after the other twelve.
     */
    public static final androidx.compose.runtime.internal.c_2 toolbarLambda12 =
            new androidx.compose.runtime.internal.c_2(-982115469, FloorPanelLambdas.TOOLBAR_12, false);
}
