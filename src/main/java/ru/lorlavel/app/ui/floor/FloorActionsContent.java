/*
 * Forwards a stored floor state and four click callbacks to C5.l whenever invoke runs. invoke
 * casts its first argument to a Composer, reads its second as a number without using it, and turns
 * the constant 385 into a flag word with e_2.b0 before the call.
 */
package ru.lorlavel.app.ui.floor;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.C5;

import kotlin.Unit;

import util.AsyncAction;
import util.ClickCallback;

public final class FloorActionsContent implements AsyncAction {
    public final ClickCallback $onFirst;
    public final ClickCallback $onFourth;
    public final ClickCallback $onSecond;
    public final ClickCallback $onThird;
    /**
     * Chooses the branch in invoke and is taken from the last constructor argument.
     */
    public final int caseIndex;
    public final FloorBase $state;

    public FloorActionsContent(FloorBase floorBase, ClickCallback clickCallback, ClickCallback clickCallback2, ClickCallback clickCallback3, ClickCallback clickCallback4, int i, int i2) {
        this.caseIndex = i2;
        this.$state = floorBase;
        this.$onFirst = clickCallback;
        this.$onSecond = clickCallback2;
        this.$onThird = clickCallback3;
        this.$onFourth = clickCallback4;
    }

    @Override // util.AsyncAction
    public final Object invoke(Object obj, Object obj2) {
        // Both branches pass the same fields in the same order, so every caseIndex yields the same
        // C5.l call.
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags = androidx.compose.runtime.e_2.b0(385);
                C5.l(this.$state, this.$onFirst, this.$onSecond, this.$onThird, this.$onFourth, composer, iUpdateChangedFlags);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = androidx.compose.runtime.e_2.b0(385);
                C5.l(this.$state, this.$onFirst, this.$onSecond, this.$onThird, this.$onFourth, composer2, iUpdateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
