/*
 * Renders one event bar of the plan screen by forwarding the stored event, label, index, weight
 * and callback to PlanScreenKt.EventBar inside h.
 */
package ru.lorlavel.app.ui.plan;

import kotlin.Unit;

import ru.lorlavel.app.data.model.PlanEvent;
import androidx.compose.runtime.Composer;

public final class PlanEventContent implements c4.e_2 {
    public final float weight;
    public final int index;
    public final PlanEvent event;
    public final int kind;
    public final String label;
    public final c4.c_2 callback;

    /**
     * Constructor order differs from field order: i2 becomes kind, i becomes index and f becomes
     * weight.
     */
    public PlanEventContent(PlanEvent event, String str, int i, float f, c4.c_2 consumer, int i1, int i2) {
        this.kind = i2;
        this.event = event;
        this.label = str;
        this.index = i;
        this.weight = f;
        this.callback = consumer;
    }

    @Override
    public Object h(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Every kind value reaches an EventBar call with the same arguments, so the event renders
        // the same way whatever kind holds.
        switch (this.kind) {
            case 0:
                PlanScreenKt.EventBar(this.event, this.label, this.index, this.weight, this.callback, composer, androidx.compose.runtime.e_2.b0(1));
                return Unit.INSTANCE;
            default:
                PlanScreenKt.EventBar(this.event, this.label, this.index, this.weight, this.callback, composer, androidx.compose.runtime.e_2.b0(1));
                return Unit.INSTANCE;
        }
    }
}
