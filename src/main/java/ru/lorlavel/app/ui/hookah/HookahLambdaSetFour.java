/*
 * Holds nineteen static wrappers for hookah screen labels and buttons, created once in the static
 * initializer. Each one pairs a fixed int key with a content object from HookahContentLambda,
 * ComposableLabels or TextButtonContent and passes false. Readers get the same instances for the
 * life of the class, so changing a key or a content here changes every place that reads that
 * field.
 */
package ru.lorlavel.app.ui.hookah;

/**
 * Declared abstract, so it is used only through its static fields.
 */
public abstract class HookahLambdaSetFour {

    public static final androidx.compose.runtime.internal.c_2 lambdaA;
    public static final androidx.compose.runtime.internal.c_2 lambdaB;
    public static final androidx.compose.runtime.internal.c_2 lambdaC;
    public static final androidx.compose.runtime.internal.c_2 lambdaD;
    public static final androidx.compose.runtime.internal.c_2 lambdaE;
    public static final androidx.compose.runtime.internal.c_2 lambdaF;
    public static final androidx.compose.runtime.internal.c_2 lambdaG;
    public static final androidx.compose.runtime.internal.c_2 lambdaH;
    public static final androidx.compose.runtime.internal.c_2 lambdaI;
    public static final androidx.compose.runtime.internal.c_2 lambdaJ;
    public static final androidx.compose.runtime.internal.c_2 lambdaK;
    public static final androidx.compose.runtime.internal.c_2 lambdaL;
    public static final androidx.compose.runtime.internal.c_2 lambdaM;
    public static final androidx.compose.runtime.internal.c_2 lambdaN;
    public static final androidx.compose.runtime.internal.c_2 lambdaO;
    public static final androidx.compose.runtime.internal.c_2 lambdaP;
    public static final androidx.compose.runtime.internal.c_2 lambdaQ;
    public static final androidx.compose.runtime.internal.c_2 lambdaR;
    public static final androidx.compose.runtime.internal.c_2 lambdaS;

    static {
        // Compact back button content from HookahContentLambda; the other backButton variants are
        // wrapped in other sets.
        lambdaA = new androidx.compose.runtime.internal.c_2(-673115472, HookahContentLambda.backButtonCompact, false);
        // B to D wrap the recount, pack-scanning and add-to-shelf button contents from
        // ComposableLabels.
        lambdaB = new androidx.compose.runtime.internal.c_2(-485382404, ComposableLabels.recountButton, false);
        lambdaC = new androidx.compose.runtime.internal.c_2(-945475280, ComposableLabels.scanPacksButton, false);
        lambdaD = new androidx.compose.runtime.internal.c_2(-796002087, ComposableLabels.addToShelfButton, false);
        // retryButtonSecond is a separate content from the retryButton and retryButtonCopy that
        // HookahLambdaSetOne and HookahLambdaSetTwo wrap, and it has its own key.
        lambdaE = new androidx.compose.runtime.internal.c_2(-2134156514, ComposableLabels.retryButtonSecond, false);
        lambdaF = new androidx.compose.runtime.internal.c_2(-1354107243, ComposableLabels.noResultsItem, false);
        lambdaG = new androidx.compose.runtime.internal.c_2(625278936, ComposableLabels.closeButton, false);
        lambdaH = new androidx.compose.runtime.internal.c_2(-1010202686, ComposableLabels.editFlavorButton, false);
        // The only entry in this set that takes its content from TextButtonContent.
        lambdaI = new androidx.compose.runtime.internal.c_2(492926890, TextButtonContent.SAVE, false);
        // cancelButtonCopy here and cancelButtonSecond in lambdaR are separate ComposableLabels
        // members, each with its own key.
        lambdaJ = new androidx.compose.runtime.internal.c_2(1679904232, ComposableLabels.cancelButtonCopy, false);
        lambdaK = new androidx.compose.runtime.internal.c_2(380668163, HookahContentLambda.recommendToStaffLabel, false);
        lambdaL = new androidx.compose.runtime.internal.c_2(-2036620858, ComposableLabels.scanButton, false);
        // ComposableLabels.refreshShelfButton is also wrapped by HookahLambdaSetTwo.lambdaE under
        // a different key, which gives two distinct wrapper objects over the same content.
        lambdaM = new androidx.compose.runtime.internal.c_2(-843781054, ComposableLabels.refreshShelfButton, false);
        lambdaN = new androidx.compose.runtime.internal.c_2(-1049814121, ComposableLabels.reviewAndConfirmButton, false);
        // doneButtonCopy is separate from the doneButton that HookahLambdaSetThree wraps.
        lambdaO = new androidx.compose.runtime.internal.c_2(822177991, ComposableLabels.doneButtonCopy, false);
        lambdaP = new androidx.compose.runtime.internal.c_2(-1695625202, HookahContentLambda.recountByScanLabel, false);
        lambdaQ = new androidx.compose.runtime.internal.c_2(-1255495082, ComposableLabels.confirmButton, false);
        lambdaR = new androidx.compose.runtime.internal.c_2(965451412, ComposableLabels.cancelButtonSecond, false);
        lambdaS = new androidx.compose.runtime.internal.c_2(63513775, HookahContentLambda.confirmRecountLabel, false);
    }
}
