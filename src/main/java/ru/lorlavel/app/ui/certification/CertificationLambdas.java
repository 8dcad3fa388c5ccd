/*
 * Builds four composable wrappers once, at class load. Each pairs an integer key with one of the
 * shared content or button instances, and two of them are also exposed under alias names.
 */
package ru.lorlavel.app.ui.certification;

public abstract class CertificationLambdas {

    public static final androidx.compose.runtime.internal.c_2 topBarLambda =
            new androidx.compose.runtime.internal.c_2(
                    -862800528, CertificationContent3.TOP_BAR, false);
    public static final androidx.compose.runtime.internal.c_2 backButtonLambda =
            new androidx.compose.runtime.internal.c_2(
                    -482981809, CertificationContent3.BACK_BUTTON, false);
    public static final androidx.compose.runtime.internal.c_2 retryButtonLambda =
            new androidx.compose.runtime.internal.c_2(
                    -106102993, CertificationButtons.RetryButton, false);
    public static final androidx.compose.runtime.internal.c_2 pendingNoticeLambda =
            new androidx.compose.runtime.internal.c_2(
                    130439890, CertificationButtons.PendingNoticeItem, false);

    /** The title bar's title and back icon under the names the title bars (AuthSlotContent) read. */
    public static final androidx.compose.runtime.internal.c_2 title = topBarLambda;
    /**
     * This is the same object as backButtonLambda, not a copy, so both names render the kind 1
     * back icon.
     */
    public static final androidx.compose.runtime.internal.c_2 navigationIcon = backButtonLambda;
}
