/*
 * Holds five static wrappers built in the static initializer, plus leadingItem, which is built at
 * its declaration. Each is made from a fixed int key, a content object and false.
 */
package ru.lorlavel.app.ui.hookah;

public abstract class HookahLambdaSetTwo {

    public static final androidx.compose.runtime.internal.c_2 lambdaA;
    public static final androidx.compose.runtime.internal.c_2 lambdaB;
    public static final androidx.compose.runtime.internal.c_2 lambdaC;
    public static final androidx.compose.runtime.internal.c_2 lambdaD;
    public static final androidx.compose.runtime.internal.c_2 lambdaE;

    /** The tag filter's leading item (its title). */
    public static final androidx.compose.runtime.internal.c_2 leadingItem =
            new androidx.compose.runtime.internal.c_2(-1094723390, HookahTagsTitleKt.getHookahTagsTitle(), false);

    static {
        // Java runs static field initializers and static blocks in textual order, so leadingItem,
        // declared above, is created before lambdaA through lambdaE.
        lambdaA = new androidx.compose.runtime.internal.c_2(-580510496, HookahContentLambda.storageTitle, false);
        lambdaB = new androidx.compose.runtime.internal.c_2(1786934817, HookahContentLambda.backButtonAlt, false);
        lambdaC = new androidx.compose.runtime.internal.c_2(555246450, HookahContentLambda.refreshButton, false);
        // retryButtonCopy is separate from the retryButton in HookahLambdaSetOne.
        lambdaD = new androidx.compose.runtime.internal.c_2(63141068, ComposableLabels.retryButtonCopy, false);
        // The same refreshShelfButton content is also wrapped by HookahLambdaSetFour.lambdaM under
        // another key.
        lambdaE = new androidx.compose.runtime.internal.c_2(-1252597233, ComposableLabels.refreshShelfButton, false);
    }
}
