/*
 * Replays one of three calls, chosen by kind, with a stored icon and description. Kind 0 goes to
 * D5.a, kind 1 to c6.b and any other value to PlanScreenKt.PlanIconLabel; each gets the same
 * argument order of flags, composer, icon, description.
 */
package ru.lorlavel.app.ui.floor;

import com.google.android.gms.internal.mlkit_vision_barcode.D5;
import com.google.android.gms.internal.mlkit_vision_barcode.c6;
import kotlin.Unit;

/* Restart lambda for the icon-with-description composables; kind selects which one. */
public final class FloorIconLambda implements c4.e_2 {
    public final int kind;
    public final androidx.compose.ui.graphics.vector.f icon;
    public final String description;

    /**
     * Neither constructor keeps the changed parameter, so every call from h passes b0(1) no matter
     * what was given here.
     */
    public FloorIconLambda(androidx.compose.ui.graphics.vector.f icon, String description, int changed, int kind) {
        this.kind = kind;
        this.icon = icon;
        this.description = description;
    }

    /**
     * Fixes kind at 0, so h always takes the D5.a branch.
     */
    public FloorIconLambda(String description, androidx.compose.ui.graphics.vector.f icon, int changed) {
        this.kind = 0;
        this.description = description;
        this.icon = icon;
    }

    @Override
    public final Object h(Object composerObject, Object changed) {
        int kind = this.kind;
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerObject;
        ((Integer) changed).getClass();
        switch (kind) {
            case 0:
                int updatedFlags = androidx.compose.runtime.e_2.b0(1);
                D5.a(updatedFlags, composer, this.icon, this.description);
                return Unit.INSTANCE;
            case 1:
                int updatedFlags2 = androidx.compose.runtime.e_2.b0(1);
                c6.b(updatedFlags2, composer, this.icon, this.description);
                return Unit.INSTANCE;
            default:
                int updatedFlags3 = androidx.compose.runtime.e_2.b0(1);
                ru.lorlavel.app.ui.plan.PlanScreenKt.PlanIconLabel(updatedFlags3, composer, this.icon, this.description);
                return Unit.INSTANCE;
        }
    }
}
