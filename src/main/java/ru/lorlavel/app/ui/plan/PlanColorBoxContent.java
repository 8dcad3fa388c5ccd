/*
 * Renders one small box tinted with the color given at construction. Each h call either skips
 * under the changed-bits check or emits the box, and returns Unit.
 */
package ru.lorlavel.app.ui.plan;

import androidx.compose.foundation.layout.R0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.F_2;
import androidx.compose.ui.graphics.x_2;
import kotlin.Unit;

public final class PlanColorBoxContent implements c4.e_2 {

    public final long color;

    public PlanColorBoxContent(long j) {
        this.color = j;
    }

    @Override
    public Object h(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips when the low two bits of changedArg are 2 and composer.C() is true. For example,
        // changedArg 6 gives 6 & 3 = 2 and so depends on C(), while 7 gives 3 and draws.
        if ((((Number) changedArg).intValue() & 3) == 2 && ((ComposerImpl) composer).C()) {
            ((ComposerImpl) composer).P();
            return Unit.INSTANCE;
        }
        // Small box filled with the color at 16% alpha
        androidx.compose.foundation.layout.v_2.a(androidx.compose.foundation.q_2.f(androidx.compose.foundation.q_2.d(androidx.compose.ui.draw.h_2.b(R0_2.o(androidx.compose.ui.p_2.c, 11), O.e_2.b(3F)), x_2.b(0.16f, this.color), F_2.a), 1, this.color, O.e_2.b(3F)), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
