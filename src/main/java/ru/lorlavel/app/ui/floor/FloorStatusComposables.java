/*
 * Keeps five shared c_2 constants for status pieces, each built once at class initialisation from
 * a distinct fixed key, a STATUS_ body named after its field, and false.
 */
package ru.lorlavel.app.ui.floor;

/**
 * Константы Compose-лямбд с постоянными ключами групп.
 */
public abstract class FloorStatusComposables {

    /**
     * Header and label take FloorLambdaBlocks bodies; icon, count and divider take
     * FloorLambdaBodies ones.
     */
    public static final androidx.compose.runtime.internal.c_2 statusHeaderLambda =
            new androidx.compose.runtime.internal.c_2(263323630, FloorLambdaBlocks.STATUS_HEADER, false);

    public static final androidx.compose.runtime.internal.c_2 statusLabelLambda =
            new androidx.compose.runtime.internal.c_2(-1592313982, FloorLambdaBlocks.STATUS_LABEL, false);

    public static final androidx.compose.runtime.internal.c_2 statusIconLambda =
            new androidx.compose.runtime.internal.c_2(-1555377826, FloorLambdaBodies.STATUS_ICON, false);

    public static final androidx.compose.runtime.internal.c_2 statusCountLambda =
            new androidx.compose.runtime.internal.c_2(87802097, FloorLambdaBodies.STATUS_COUNT, false);

    /**
     * statusDividerLambda is the last field, so it is initialised after the other four.
     */
    public static final androidx.compose.runtime.internal.c_2 statusDividerLambda =
            new androidx.compose.runtime.internal.c_2(-823922489, FloorLambdaBodies.STATUS_DIVIDER, false);
}
