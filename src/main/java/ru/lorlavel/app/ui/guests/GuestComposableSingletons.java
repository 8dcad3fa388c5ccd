/*
 * Builds eight shared androidx.compose.runtime.internal.c_2 objects once, in the static
 * initializer, and exposes them as public static final fields. Each pairs a fixed int with a
 * constant taken from GuestsContentLambda (contentA, contentB) or GuestsItemLambda (contentC
 * through contentH), plus false. The JVM runs the static block once, on first use of the class, so
 * every reader sees the same eight instances.
 */
package ru.lorlavel.app.ui.guests;

/**
 * Has no instance members; callers read its static fields directly.
 */
public abstract class GuestComposableSingletons {
    public static final androidx.compose.runtime.internal.c_2 contentA;
    public static final androidx.compose.runtime.internal.c_2 contentB;
    public static final androidx.compose.runtime.internal.c_2 contentC;
    public static final androidx.compose.runtime.internal.c_2 contentD;
    public static final androidx.compose.runtime.internal.c_2 contentE;
    public static final androidx.compose.runtime.internal.c_2 contentF;
    public static final androidx.compose.runtime.internal.c_2 contentG;
    public static final androidx.compose.runtime.internal.c_2 contentH;

    static {
        GuestsContentLambda lambdaA = GuestsContentLambda.CONTENT_A;
        // Each final field must be assigned exactly once in this block or the class fails to
        // compile; the trailing false is the same for all eight.
        contentA = new androidx.compose.runtime.internal.c_2(1989358679, lambdaA, false);
        GuestsContentLambda lambdaB = GuestsContentLambda.CONTENT_B;
        contentB = new androidx.compose.runtime.internal.c_2(8541814, lambdaB, false);
        GuestsItemLambda itemN = GuestsItemLambda.CONTENT_C;
        contentC = new androidx.compose.runtime.internal.c_2(-294759338, itemN, false);
        GuestsItemLambda itemO = GuestsItemLambda.CONTENT_D;
        contentD = new androidx.compose.runtime.internal.c_2(-1818132943, itemO, false);
        GuestsItemLambda itemP = GuestsItemLambda.CONTENT_E;
        contentE = new androidx.compose.runtime.internal.c_2(-1372523338, itemP, false);
        GuestsItemLambda itemQ = GuestsItemLambda.CONTENT_F;
        contentF = new androidx.compose.runtime.internal.c_2(562105471, itemQ, false);
        GuestsItemLambda itemR = GuestsItemLambda.CONTENT_G;
        contentG = new androidx.compose.runtime.internal.c_2(140972647, itemR, false);
        GuestsItemLambda itemS = GuestsItemLambda.CONTENT_H;
        contentH = new androidx.compose.runtime.internal.c_2(-664925843, itemS, false);
    }
}
