/*
 * Serves two renderings chosen by which constructor was used. The filter-and-response form sets
 * kind 0 and draws PlanScreenKt.DayNumbers, while the list-and-string form sets kind 1 and calls
 * y6.b. Because source and extra hold differently typed values for each kind, h casts them back
 * according to kind, and a mismatch would throw ClassCastException.
 */
package ru.lorlavel.app.ui.plan;

import com.google.android.gms.internal.mlkit_vision_barcode.y6;

import java.util.List;

import kotlin.Unit;

import ru.lorlavel.app.data.model.PlanResponse;
import androidx.compose.runtime.Composer;

public final class PlanScreenContent implements c4.e_2 {
    public final int flags;
    public final int kind;
    public final Object source;
    public final float weight;
    public final int modifiers;
    public final Object extra;

    public PlanScreenContent(PlanFilter planFilter, PlanResponse planResponse, int i, float f, int i2, int i3) {
        this.kind = 0;
        this.source = planFilter;
        this.extra = planResponse;
        this.flags = i;
        this.weight = f;
        this.modifiers = i2;
    }

    /**
     * Here the first int becomes flags and the second becomes modifiers, which h passes to y6.b in
     * separate positions.
     */
    public PlanScreenContent(List list, String str, float f, int i, int i2) {
        this.kind = 1;
        this.source = list;
        this.extra = str;
        this.weight = f;
        this.flags = i;
        this.modifiers = i2;
    }

    @Override
    public Object h(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PlanScreenKt.DayNumbers((PlanFilter) this.source, (PlanResponse) this.extra, this.flags, this.weight, this.modifiers, composer, androidx.compose.runtime.e_2.b0(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // flags gets bit 0 set before e_2.b0, so flags 2 becomes 3, whereas the kind 0
                // branch always passes e_2.b0(1).
                y6.b((List) this.source, (String) this.extra, this.weight, composer2, androidx.compose.runtime.e_2.b0(this.flags | 1), this.modifiers);
                return Unit.INSTANCE;
        }
    }
}
