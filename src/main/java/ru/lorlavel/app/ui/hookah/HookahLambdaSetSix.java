/*
 * Holds five static wrappers for field labels, each created once in the static initializer from a
 * fixed int key, a HookahContentLambda content object and false.
 */
package ru.lorlavel.app.ui.hookah;

/**
 * Declared abstract, so it is used only through its static fields.
 */
public abstract class HookahLambdaSetSix {

    public static final androidx.compose.runtime.internal.c_2 lambdaA;
    public static final androidx.compose.runtime.internal.c_2 lambdaB;
    public static final androidx.compose.runtime.internal.c_2 lambdaC;
    public static final androidx.compose.runtime.internal.c_2 lambdaD;
    public static final androidx.compose.runtime.internal.c_2 lambdaE;

    static {
        // newLabel here and newLabelAlt in lambdaC are separate contents with separate keys.
        lambdaA = new androidx.compose.runtime.internal.c_2(-98585291, HookahContentLambda.newLabel, false);
        lambdaB = new androidx.compose.runtime.internal.c_2(-732571565, HookahContentLambda.brandNameLabel, false);
        lambdaC = new androidx.compose.runtime.internal.c_2(-1434028436, HookahContentLambda.newLabelAlt, false);
        lambdaD = new androidx.compose.runtime.internal.c_2(-809481718, HookahContentLambda.lineNameLabel, false);
        lambdaE = new androidx.compose.runtime.internal.c_2(-1546340168, HookahContentLambda.flavorNameLabel, false);
    }
}
