/*
 * Five shared instances of one c4.e_2 class, told apart by kind, each drawing one constant piece
 * of the sign-in form when h is called with a composer and a Number of change flags. Kinds 0, 2
 * and 3 pass a Russian and English label pair through r5.b to W7.b. Kind 1 passes the phone sample
 * to W7.b as a single literal. Every other kind calls O3_2.a with T4.b(). AuthFieldLambdas and
 * AuthDialogLambdas wrap these static instances, so each body is created once, when the class
 * loads.
 */
package ru.lorlavel.app.ui.auth;

import androidx.compose.material3.O3_2;
import androidx.compose.material3.W7;

import com.google.android.gms.internal.mlkit_vision_barcode.T4;
import com.google.android.gms.internal.mlkit_vision_barcode.r5;

import kotlin.Unit;

public final class AuthComposableSingletons implements c4.e_2 {
    public static final AuthComposableSingletons phoneLabelComposable = new AuthComposableSingletons(0);

    public static final AuthComposableSingletons phoneSampleComposable = new AuthComposableSingletons(1);

    public static final AuthComposableSingletons passwordLabelComposable = new AuthComposableSingletons(2);

    public static final AuthComposableSingletons selectServerLabelComposable = new AuthComposableSingletons(3);

    public static final AuthComposableSingletons iconComposable = new AuthComposableSingletons(4);

    /**
     * Picks the branch in h. Values 0 to 3 select a text; any other value, not only 4, falls
     * through to the icon branch.
     */
    public final int kind;

    public AuthComposableSingletons(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object composerObject, Object changedObject) {
        // Every branch first casts composerObject and unboxes changedObject, so a changedObject
        // that is null or not a Number throws before anything is drawn.
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerObject;
                ((Number) changedObject).intValue();
                // Skip test: C() is consulted only when the low two bits of changed equal 2, and
                // if it returns true, P() is called and the branch returns without drawing. For
                // example, changed 6 gives 6 & 3 = 2 and reaches C(), while changed 0 or 1 always
                // draws.
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    androidx.compose.runtime.s_2 composerImpl = (androidx.compose.runtime.s_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.P();
                        return Unit.INSTANCE;
                    }
                }
                // The label is given to r5.b as a Russian and English pair, not as one literal.
                // Apart from the composer, every other argument is a constant default.
                W7.b(r5.b("Номер телефона", "Phone number"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.o_2 composer2 = (androidx.compose.runtime.o_2) composerObject;
                ((Number) changedObject).intValue();
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    androidx.compose.runtime.s_2 composerImpl2 = (androidx.compose.runtime.s_2) composer2;
                    if (composerImpl2.C()) {
                        composerImpl2.P();
                        return Unit.INSTANCE;
                    }
                }
                // Unlike the labels, the sample is a single literal with no r5.b pair, and this
                // call passes 6 where the label calls pass 0.
                W7.b("900 000 00 00", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                return Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.o_2 composer3 = (androidx.compose.runtime.o_2) composerObject;
                ((Number) changedObject).intValue();
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    androidx.compose.runtime.s_2 composerImpl3 = (androidx.compose.runtime.s_2) composer3;
                    if (composerImpl3.C()) {
                        composerImpl3.P();
                        return Unit.INSTANCE;
                    }
                }
                W7.b(r5.b("Пароль", "Password"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                return Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.o_2 composer4 = (androidx.compose.runtime.o_2) composerObject;
                ((Number) changedObject).intValue();
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    androidx.compose.runtime.s_2 composerImpl4 = (androidx.compose.runtime.s_2) composer4;
                    if (composerImpl4.C()) {
                        composerImpl4.P();
                        return Unit.INSTANCE;
                    }
                }
                W7.b(r5.b("Выберите сервер", "Select server"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.o_2 composer5 = (androidx.compose.runtime.o_2) composerObject;
                ((Number) changedObject).intValue();
                if ((((Number) changedObject).intValue() & 3) == 2) {
                    androidx.compose.runtime.s_2 composerImpl5 = (androidx.compose.runtime.s_2) composer5;
                    if (composerImpl5.C()) {
                        composerImpl5.P();
                        return Unit.INSTANCE;
                    }
                }
                // Reached by kind 4 and by any kind outside 0 to 3. It draws T4.b() through O3_2.a
                // instead of text.
                O3_2.a(T4.b(), null, null, 0L, composer5, 48, 12);
                return Unit.INSTANCE;
        }
    }
}
