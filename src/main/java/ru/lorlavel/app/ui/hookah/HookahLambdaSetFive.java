/*
 * Holds six static wrappers, each built once at class initialization from a fixed int key, one
 * content object from TextButtonContent or HookahContentLambda, and false. Every reader shares the
 * same instances.
 */
package ru.lorlavel.app.ui.hookah;

/**
 * Declared abstract, so it is used only through its static fields.
 */
public abstract class HookahLambdaSetFive {

    public static final androidx.compose.runtime.internal.c_2 lambdaA;
    public static final androidx.compose.runtime.internal.c_2 lambdaB;
    public static final androidx.compose.runtime.internal.c_2 lambdaC;
    public static final androidx.compose.runtime.internal.c_2 lambdaD;
    public static final androidx.compose.runtime.internal.c_2 lambdaE;
    public static final androidx.compose.runtime.internal.c_2 lambdaF;

    static {
        lambdaA = new androidx.compose.runtime.internal.c_2(-1568817220, TextButtonContent.DONE, false);
        lambdaB = new androidx.compose.runtime.internal.c_2(-233620388, TextButtonContent.WHAT_IS_THIS, false);
        lambdaC = new androidx.compose.runtime.internal.c_2(586030291, TextButtonContent.UNDO, false);
        lambdaD = new androidx.compose.runtime.internal.c_2(-1031053283, TextButtonContent.CLOSE, false);
        // The one entry here that takes its content from HookahContentLambda rather than
        // TextButtonContent.
        lambdaE = new androidx.compose.runtime.internal.c_2(348036405, HookahContentLambda.nameBrandCodeLabel, false);
        lambdaF = new androidx.compose.runtime.internal.c_2(398693867, TextButtonContent.SUGGEST_FLAVOR, false);
    }
}
