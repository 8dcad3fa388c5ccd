/*
 * Replays one of two Y5 composables with values captured at construction, so the call can be
 * repeated with only a composer. switchIndex 0 treats item as a GLTemplate and calls Y5.d. Any
 * other index treats item as a GLGroup and calls Y5.f. Both calls get the same owner, selection,
 * two flags and onAction.
 */
package ru.lorlavel.app.ui.management;

import com.google.android.gms.internal.mlkit_vision_barcode.Y5;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import functions.TwoArgFunction;
import functions.ZeroArgAction;
import ru.lorlavel.app.data.model.GLGroup;
import ru.lorlavel.app.data.model.GLTemplate;

public final class GroupTemplateLambda implements TwoArgFunction {
    public final int switchIndex;
    /**
     * Held as Object so that one class serves both branches. Its real type must match switchIndex,
     * or the cast in invoke throws ClassCastException.
     */
    public final Object item;
    public final GLAdminState owner;
    public final ManagementViewModel selection;
    public final boolean flagA;
    public final boolean flagB;
    public final ZeroArgAction onAction;
    public final int changedBits;

    public GroupTemplateLambda(Object item, GLAdminState owner, ManagementViewModel selection, boolean flagA, boolean flagB, ZeroArgAction onAction, int changedBits, int switchIndex) {
        this.switchIndex = switchIndex;
        this.item = item;
        this.owner = owner;
        this.selection = selection;
        this.flagA = flagA;
        this.flagB = flagB;
        this.onAction = onAction;
        this.changedBits = changedBits;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object composerObject, Object changed) {
        switch (this.switchIndex) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changed).intValue();
                // The captured changedBits with bit 0 set, not the incoming value, goes through
                // e_2.b0. Example: changedBits 6 becomes 7 before b0.
                int flags = androidx.compose.runtime.e_2.b0(this.changedBits | 1);
                Y5.d((GLTemplate) this.item, this.owner, this.selection, this.flagA, this.flagB, this.onAction, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changed).intValue();
                int flags2 = androidx.compose.runtime.e_2.b0(this.changedBits | 1);
                // Same argument order as branch 0; only the cast of item and the target method
                // differ.
                Y5.f((GLGroup) this.item, this.owner, this.selection, this.flagA, this.flagB, this.onAction, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
