/*
 * Keeps ten shared c_2 constants for the queue, each built once at class initialisation from a
 * distinct fixed key, a QUEUE_ body named after its field, and false.
 */
package ru.lorlavel.app.ui.floor;

/**
 * Константы Compose-лямбд с постоянными ключами групп.
 */
public abstract class FloorQueueComposables {

    /**
     * The header, footer and empty constants take their bodies from FloorLambdaBodies; the other
     * seven come from FloorLambdaBlocks.
     */
    public static final androidx.compose.runtime.internal.c_2 queueHeaderLambda =
            new androidx.compose.runtime.internal.c_2(-954274304, FloorLambdaBodies.QUEUE_HEADER, false);

    /**
     * The field name matches the body name, here queueItemLambda and QUEUE_ITEM, so the right body
     * is easy to find. Keep that pairing when adding entries.
     */
    public static final androidx.compose.runtime.internal.c_2 queueItemLambda =
            new androidx.compose.runtime.internal.c_2(-724600157, FloorLambdaBlocks.QUEUE_ITEM, false);

    public static final androidx.compose.runtime.internal.c_2 queueFooterLambda =
            new androidx.compose.runtime.internal.c_2(1686739186, FloorLambdaBodies.QUEUE_FOOTER, false);

    public static final androidx.compose.runtime.internal.c_2 queueEmptyLambda =
            new androidx.compose.runtime.internal.c_2(-279247568, FloorLambdaBodies.QUEUE_EMPTY, false);

    /**
     * Error, loading, action, dialog, sheet and badge form one consecutive run of
     * FloorLambdaBlocks bodies.
     */
    public static final androidx.compose.runtime.internal.c_2 queueErrorLambda =
            new androidx.compose.runtime.internal.c_2(-2095073461, FloorLambdaBlocks.QUEUE_ERROR, false);

    public static final androidx.compose.runtime.internal.c_2 queueLoadingLambda =
            new androidx.compose.runtime.internal.c_2(1216900458, FloorLambdaBlocks.QUEUE_LOADING, false);

    public static final androidx.compose.runtime.internal.c_2 queueActionLambda =
            new androidx.compose.runtime.internal.c_2(1878913151, FloorLambdaBlocks.QUEUE_ACTION, false);

    public static final androidx.compose.runtime.internal.c_2 queueDialogLambda =
            new androidx.compose.runtime.internal.c_2(450834982, FloorLambdaBlocks.QUEUE_DIALOG, false);

    public static final androidx.compose.runtime.internal.c_2 queueSheetLambda =
            new androidx.compose.runtime.internal.c_2(1380119645, FloorLambdaBlocks.QUEUE_SHEET, false);

    /**
     * As a static final field, queueBadgeLambda is one instance for the whole process, and code
     * that reads it never gets a fresh copy.
     */
    public static final androidx.compose.runtime.internal.c_2 queueBadgeLambda =
            new androidx.compose.runtime.internal.c_2(355717131, FloorLambdaBlocks.QUEUE_BADGE, false);
}
