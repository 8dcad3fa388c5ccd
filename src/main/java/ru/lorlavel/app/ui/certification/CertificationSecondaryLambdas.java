/*
 * Builds four composable wrappers at class load: one from the alternate title instance and three
 * from CertificationButtons instances. Two of them are also exposed under shared alias names.
 */
package ru.lorlavel.app.ui.certification;

public abstract class CertificationSecondaryLambdas {

    /**
     * TOP_BAR_ALT has kind 2, which reaches the default branch of CertificationContent3.h and so
     * renders the same title as TOP_BAR.
     */
    public static final androidx.compose.runtime.internal.c_2 primaryLambda =
            new androidx.compose.runtime.internal.c_2(
                    1885679094, CertificationContent3.TOP_BAR_ALT, false);
    public static final androidx.compose.runtime.internal.c_2 secondaryLambda =
            new androidx.compose.runtime.internal.c_2(
                    1821600373, CertificationButtons.CloseTextButton, false);
    public static final androidx.compose.runtime.internal.c_2 tertiaryLambda =
            new androidx.compose.runtime.internal.c_2(
                    1444699036, CertificationButtons.CloseButton, false);
    public static final androidx.compose.runtime.internal.c_2 quaternaryLambda =
            new androidx.compose.runtime.internal.c_2(
                    352182069, CertificationButtons.OtherButton, false);

    /** The title and the Close text button's label under the names the title bars (AuthSlotContent) read. */
    public static final androidx.compose.runtime.internal.c_2 title = primaryLambda;
    /**
     * This is the same object as secondaryLambda. tertiaryLambda and quaternaryLambda get no alias
     * here.
     */
    public static final androidx.compose.runtime.internal.c_2 navigationContent = secondaryLambda;
}
