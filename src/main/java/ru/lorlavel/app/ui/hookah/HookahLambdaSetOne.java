/*
 * Holds ten static wrappers created once in the static initializer, each from a fixed int key, a
 * content object from HookahContentLambda or ComposableLabels, and false. Every reader shares the
 * same ten instances.
 */
package ru.lorlavel.app.ui.hookah;

/**
 * Declared abstract, so it is used only through its static fields.
 */
public abstract class HookahLambdaSetOne {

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

    static {
        // The title and back button contents both come from HookahContentLambda.
        lambdaA = new androidx.compose.runtime.internal.c_2(404821268, HookahContentLambda.purchasesTitle, false);
        lambdaB = new androidx.compose.runtime.internal.c_2(753765747, HookahContentLambda.backButton, false);
        // The retry, catalog item and clear contents come from ComposableLabels; F returns to
        // HookahContentLambda for the remove label.
        lambdaC = new androidx.compose.runtime.internal.c_2(-1998652248, ComposableLabels.retryButton, false);
        lambdaD = new androidx.compose.runtime.internal.c_2(1679375984, ComposableLabels.productCatalogItem, false);
        lambdaE = new androidx.compose.runtime.internal.c_2(-705671492, ComposableLabels.clearButton, false);
        lambdaF = new androidx.compose.runtime.internal.c_2(-539890736, HookahContentLambda.removeLabel, false);
        // G to J wrap less and more icon contents of differing sizes, and each icon object has its
        // own key.
        lambdaG = new androidx.compose.runtime.internal.c_2(938917831, HookahContentLambda.lessIconMedium, false);
        lambdaH = new androidx.compose.runtime.internal.c_2(194282174, HookahContentLambda.moreIconLarge, false);
        lambdaI = new androidx.compose.runtime.internal.c_2(682101223, HookahContentLambda.lessIconSmall, false);
        lambdaJ = new androidx.compose.runtime.internal.c_2(-763457328, HookahContentLambda.moreIconSmall, false);
    }
}
