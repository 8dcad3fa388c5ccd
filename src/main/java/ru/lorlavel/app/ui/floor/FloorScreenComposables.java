/*
 * Holds twenty-seven shared c_2 constants for the floor screen, numbered 0 to 26. Each is built
 * once when the class initialises, from a distinct fixed key, the FLOOR_SCREEN_n body with the
 * same number as the field, and false.
 */
package ru.lorlavel.app.ui.floor;

/**
 * Константы Compose-лямбд с постоянными ключами групп.
 */
public abstract class FloorScreenComposables {

    /**
     * Reading any field here initialises all twenty-seven in textual order. Each constructor call
     * first initialises the holder class of its body, if that has not happened yet. Constants 0 to
     * 3 draw their bodies from FloorLambdaBlocks.
     */
    public static final androidx.compose.runtime.internal.c_2 floorScreenLambda0 =
            new androidx.compose.runtime.internal.c_2(543292176, FloorLambdaBlocks.FLOOR_SCREEN_0, false);

    /**
     * Keys are written out as literals rather than computed from the index. Reordering or
     * renumbering fields therefore leaves each key attached to its own line, and the number in a
     * field name tells nothing about its key.
     */
    public static final androidx.compose.runtime.internal.c_2 floorScreenLambda1 =
            new androidx.compose.runtime.internal.c_2(-1947184672, FloorLambdaBlocks.FLOOR_SCREEN_1, false);

    public static final androidx.compose.runtime.internal.c_2 floorScreenLambda2 =
            new androidx.compose.runtime.internal.c_2(-852358239, FloorLambdaBlocks.FLOOR_SCREEN_2, false);

    public static final androidx.compose.runtime.internal.c_2 floorScreenLambda3 =
            new androidx.compose.runtime.internal.c_2(-14042790, FloorLambdaBlocks.FLOOR_SCREEN_3, false);

    /**
     * Constants 4 and 5 switch to FloorLambdaBodies.
     */
    public static final androidx.compose.runtime.internal.c_2 floorScreenLambda4 =
            new androidx.compose.runtime.internal.c_2(-586827345, FloorLambdaBodies.FLOOR_SCREEN_4, false);

    public static final androidx.compose.runtime.internal.c_2 floorScreenLambda5 =
            new androidx.compose.runtime.internal.c_2(1875159366, FloorLambdaBodies.FLOOR_SCREEN_5, false);

    /**
     * Constants 6, 7 and 8 are the only screen constants whose bodies live in FloorPanelLambdas.
     */
    public static final androidx.compose.runtime.internal.c_2 floorScreenLambda6 =
            new androidx.compose.runtime.internal.c_2(1758000175, FloorPanelLambdas.FLOOR_SCREEN_6, false);

    public static final androidx.compose.runtime.internal.c_2 floorScreenLambda7 =
            new androidx.compose.runtime.internal.c_2(-489765892, FloorPanelLambdas.FLOOR_SCREEN_7, false);

    public static final androidx.compose.runtime.internal.c_2 floorScreenLambda8 =
            new androidx.compose.runtime.internal.c_2(580399458, FloorPanelLambdas.FLOOR_SCREEN_8, false);

    /**
     * Constants 9 through 12 read their bodies from FloorLambdaBodies.
     */
    public static final androidx.compose.runtime.internal.c_2 floorScreenLambda9 =
            new androidx.compose.runtime.internal.c_2(922526348, FloorLambdaBodies.FLOOR_SCREEN_9, false);

    public static final androidx.compose.runtime.internal.c_2 floorScreenLambda10 =
            new androidx.compose.runtime.internal.c_2(-2027883229, FloorLambdaBodies.FLOOR_SCREEN_10, false);

    public static final androidx.compose.runtime.internal.c_2 floorScreenLambda11 =
            new androidx.compose.runtime.internal.c_2(1971078753, FloorLambdaBodies.FLOOR_SCREEN_11, false);

    public static final androidx.compose.runtime.internal.c_2 floorScreenLambda12 =
            new androidx.compose.runtime.internal.c_2(-1478505674, FloorLambdaBodies.FLOOR_SCREEN_12, false);

    /**
     * Constants 13 to 15 return to FloorLambdaBlocks.
     */
    public static final androidx.compose.runtime.internal.c_2 floorScreenLambda13 =
            new androidx.compose.runtime.internal.c_2(-486232976, FloorLambdaBlocks.FLOOR_SCREEN_13, false);

    public static final androidx.compose.runtime.internal.c_2 floorScreenLambda14 =
            new androidx.compose.runtime.internal.c_2(1093739505, FloorLambdaBlocks.FLOOR_SCREEN_14, false);

    public static final androidx.compose.runtime.internal.c_2 floorScreenLambda15 =
            new androidx.compose.runtime.internal.c_2(-362673550, FloorLambdaBlocks.FLOOR_SCREEN_15, false);

    /**
     * Constant 16 is a lone FloorLambdaBodies entry between two FloorLambdaBlocks runs.
     */
    public static final androidx.compose.runtime.internal.c_2 floorScreenLambda16 =
            new androidx.compose.runtime.internal.c_2(-280989236, FloorLambdaBodies.FLOOR_SCREEN_16, false);

    /**
     * Constants 17 and 18 use FloorLambdaBlocks.
     */
    public static final androidx.compose.runtime.internal.c_2 floorScreenLambda17 =
            new androidx.compose.runtime.internal.c_2(1981150894, FloorLambdaBlocks.FLOOR_SCREEN_17, false);

    public static final androidx.compose.runtime.internal.c_2 floorScreenLambda18 =
            new androidx.compose.runtime.internal.c_2(-224491473, FloorLambdaBlocks.FLOOR_SCREEN_18, false);

    /**
     * Constants 19 to 21 use FloorLambdaBodies.
     */
    public static final androidx.compose.runtime.internal.c_2 floorScreenLambda19 =
            new androidx.compose.runtime.internal.c_2(966713624, FloorLambdaBodies.FLOOR_SCREEN_19, false);

    public static final androidx.compose.runtime.internal.c_2 floorScreenLambda20 =
            new androidx.compose.runtime.internal.c_2(-1545827253, FloorLambdaBodies.FLOOR_SCREEN_20, false);

    public static final androidx.compose.runtime.internal.c_2 floorScreenLambda21 =
            new androidx.compose.runtime.internal.c_2(2049073673, FloorLambdaBodies.FLOOR_SCREEN_21, false);

    /**
     * Constants 22 and 23 use FloorLambdaBlocks.
     */
    public static final androidx.compose.runtime.internal.c_2 floorScreenLambda22 =
            new androidx.compose.runtime.internal.c_2(1663400932, FloorLambdaBlocks.FLOOR_SCREEN_22, false);

    public static final androidx.compose.runtime.internal.c_2 floorScreenLambda23 =
            new androidx.compose.runtime.internal.c_2(-1386433366, FloorLambdaBlocks.FLOOR_SCREEN_23, false);

    /**
     * Constants 24 and 25 use FloorLambdaBodies.
     */
    public static final androidx.compose.runtime.internal.c_2 floorScreenLambda24 =
            new androidx.compose.runtime.internal.c_2(1156067095, FloorLambdaBodies.FLOOR_SCREEN_24, false);

    public static final androidx.compose.runtime.internal.c_2 floorScreenLambda25 =
            new androidx.compose.runtime.internal.c_2(-774434731, FloorLambdaBodies.FLOOR_SCREEN_25, false);

    /**
     * The last constant, 26, again takes a FloorLambdaBlocks body. In all, twelve bodies come from
     * FloorLambdaBlocks, twelve from FloorLambdaBodies and three from FloorPanelLambdas. Adding a
     * constant means choosing its holder, a new unique key, and a FLOOR_SCREEN_ suffix equal to
     * the field number.
     */
    public static final androidx.compose.runtime.internal.c_2 floorScreenLambda26 =
            new androidx.compose.runtime.internal.c_2(-1972328720, FloorLambdaBlocks.FLOOR_SCREEN_26, false);
}
