/*
 * Replays DashboardWidgetsKt.iconTile with the stored label, icon, color, click callback and
 * modifier. The Composer comes from the first argument of invoke, and the flags are always
 * e_2.b0(1).
 */
package ru.lorlavel.app.ui.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.s_2;

import functions.ClickCallback;
import functions.Function2;
import kotlin.Unit;

public final class CountdownComposable implements Function2 {
    public final long color;
    public final androidx.compose.ui.graphics.vector.f icon;
    public final ClickCallback onClick;
    public final s_2 modifier;
    public final String label;

    /**
     * The last int is not kept, so it has no effect on what invoke passes.
     */
    public CountdownComposable(String str, androidx.compose.ui.graphics.vector.f icon, long j, ClickCallback onClick, s_2 modifier, int i) {
        this.label = str;
        this.icon = icon;
        this.color = j;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        DashboardWidgetsKt.iconTile(this.label, this.icon, this.color, this.onClick, this.modifier, composer, androidx.compose.runtime.e_2.b0(1));
        return Unit.INSTANCE;
    }
}
