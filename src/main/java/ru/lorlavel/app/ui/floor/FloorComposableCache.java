package ru.lorlavel.app.ui.floor;

/**
 * Composable lambdas of the floor screen, each wrapped once under its fixed key.
 */
public abstract class FloorComposableCache {

    /**
     * Each field pairs a fixed integer key with one content object. The numeric part of the name
     * repeats the key, with "Minus" for a negative key. The contents are FloorScreenLambda3's: the
     * answers to a guest's call (reject, done, the reject question and its notice, more).
     */
    public static final androidx.compose.runtime.internal.c_2 lambda956731714 = new androidx.compose.runtime.internal.c_2(956731714, FloorScreenLambda3.REJECT_TEXT, false);
    public static final androidx.compose.runtime.internal.c_2 lambda1562506496 = new androidx.compose.runtime.internal.c_2(1562506496, FloorScreenLambda3.DONE_ICON, false);
    public static final androidx.compose.runtime.internal.c_2 lambda591807191 = new androidx.compose.runtime.internal.c_2(591807191, FloorScreenLambda3.REJECT_REQUEST_TEXT, false);
    public static final androidx.compose.runtime.internal.c_2 lambdaMinus1574336990 = new androidx.compose.runtime.internal.c_2(-1574336990, FloorScreenLambda3.DECLINE_NOTICE_TEXT, false);
    /**
     * Named after its content rather than its key. The key is -597380156.
     */
    public static final androidx.compose.runtime.internal.c_2 lambdaOpenTableText = new androidx.compose.runtime.internal.c_2(-597380156, FloorScreenLambda3.OPEN_TABLE_TEXT, false);
    public static final androidx.compose.runtime.internal.c_2 lambda182246653 = new androidx.compose.runtime.internal.c_2(182246653, FloorScreenLambda3.MORE_ICON, false);
    /**
     * Named after its use: the content of the floor's full-width outlined button. The key is
     * -1179462630.
     */
    public static final androidx.compose.runtime.internal.c_2 cardContent = new androidx.compose.runtime.internal.c_2(-1179462630, FloorCloseLabel.INSTANCE, false);
}
