/*
 * Provides four composable bodies selected by kind and exposed as the shared TITLE, FAB,
 * PURPLE_BOX and GRAY_BOX instances that PlanComposableSingletons wraps. Kind 0 draws the literal
 * title string through W7.b. Kind 1 passes T4.b() and O4.a_2.f(composer2) to O3_2.a. Kind 2 draws
 * a small box in the purple event color, and any other kind draws a narrow box filled with
 * O4.a_2.g. Each branch runs its own copy of the changed-bits check before emitting anything.
 */
package ru.lorlavel.app.ui.plan;

import androidx.compose.foundation.layout.R0_2;
import androidx.compose.material3.O3_2;
import androidx.compose.material3.W7;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.F_2;

import com.google.android.gms.internal.mlkit_vision_barcode.T4;

import kotlin.Unit;

public final class PlanSectionLambda implements c4.e_2 {
    public static final PlanSectionLambda TITLE = new PlanSectionLambda(0);
    public static final PlanSectionLambda FAB = new PlanSectionLambda(1);
    public static final PlanSectionLambda PURPLE_BOX = new PlanSectionLambda(2);
    public static final PlanSectionLambda GRAY_BOX = new PlanSectionLambda(3);

    /**
     * Selects the branch in h; 3 and any other value outside 0 to 2 fall to the GRAY_BOX branch.
     */
    public final int kind;

    public PlanSectionLambda(int i) {
        this.kind = i;
    }

    @Override
    public Object h(Object composerArg, Object changedArg) {
        // Each kind skips its content when the composer reports nothing changed
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && ((ComposerImpl) composer).C()) {
                    ((ComposerImpl) composer).P();
                    return Unit.INSTANCE;
                }
                W7.b("Планы и сроки", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 6, 0, 131070);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && ((ComposerImpl) composer2).C()) {
                    ((ComposerImpl) composer2).P();
                    return Unit.INSTANCE;
                }
                O3_2.a(T4.b(), null, null, O4.a_2.f(composer2), (Composer) composer2, 48, 4);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && ((ComposerImpl) composer3).C()) {
                    ((ComposerImpl) composer3).P();
                    return Unit.INSTANCE;
                }
                // Uses the same R0_2.o(…, 11) and O.e_2.b(3) calls as PlanColorBoxContent's box,
                // but fills with PlanScreenKt.eventColor("purple") unchanged, with no alpha change
                // and no q_2.f step.
                androidx.compose.foundation.layout.v_2.a(androidx.compose.foundation.q_2.d(androidx.compose.ui.draw.h_2.b(R0_2.o(androidx.compose.ui.p_2.c, 11), O.e_2.b(3)), PlanScreenKt.eventColor("purple"), F_2.a), (Composer) composer3, 0);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && ((ComposerImpl) composer4).C()) {
                    ((ComposerImpl) composer4).P();
                    return Unit.INSTANCE;
                }
                // Builds its modifier from R0_2.s(…, 2) and then R0_2.g(…, 11), instead of the
                // R0_2.o and h_2.b chain used by kind 2. It fills with O4.a_2.g and passes 6
                // instead of 0 as the last argument.
                androidx.compose.foundation.layout.v_2.a(androidx.compose.foundation.q_2.d(R0_2.g(R0_2.s(androidx.compose.ui.p_2.c, 2), 11), O4.a_2.g, F_2.a), (Composer) composer4, 6);
                return Unit.INSTANCE;
        }
    }
}
