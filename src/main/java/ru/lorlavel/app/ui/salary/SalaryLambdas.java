/*
 * Static holders that each wrap one shared content object from SalaryScreenContent or
 * SalaryScreenContent2 in an androidx.compose.runtime.internal.c_2, together with a fixed integer
 * and false. Being static finals, each is built once when the class loads and reused afterwards.
 */
package ru.lorlavel.app.ui.salary;

public abstract class SalaryLambdas {

    /**
     * SalaryScreenContent's kind 1 passes this holder as the first argument of M_2.b, so the kind
     * 0 content ends up inside the kind 1 output.
     */
    public static final androidx.compose.runtime.internal.c_2 TopBarLambda =
            new androidx.compose.runtime.internal.c_2(
                    1411311636,
                    SalaryScreenContent.TITLE_SCREEN, false);

    public static final androidx.compose.runtime.internal.c_2 BodyLambda =
            new androidx.compose.runtime.internal.c_2(
                    -540325288,
                    SalaryScreenContent.BODY_SCREEN, false);

    /**
     * ListLambda and DetailLambda wrap SalaryScreenContent2 objects rather than
     * SalaryScreenContent ones.
     */
    public static final androidx.compose.runtime.internal.c_2 ListLambda =
            new androidx.compose.runtime.internal.c_2(
                    -753494727,
                    SalaryScreenContent2.ITEM_CONTENT, false);

    public static final androidx.compose.runtime.internal.c_2 FooterLambda =
            new androidx.compose.runtime.internal.c_2(
                    67841891,
                    SalaryScreenContent.FOOTER_SCREEN, false);

    public static final androidx.compose.runtime.internal.c_2 DetailLambda =
            new androidx.compose.runtime.internal.c_2(
                    1823718076,
                    SalaryScreenContent2.CARD_CONTENT, false);
}
