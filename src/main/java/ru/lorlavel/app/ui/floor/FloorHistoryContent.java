/*
 * Forwards one of two stored argument sets to a composable, chosen by which constructor ran. The
 * FloorHistoryItem constructor sets caseIndex 0, and invoke then calls D5.b with the item, the
 * muted flag and flags derived from $$changed. The String constructor sets caseIndex 1, and invoke
 * calls Z5.a with the string, the muted flag, flags from the constant 1, and the stored int as an
 * extra argument.
 */
package ru.lorlavel.app.ui.floor;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.D5;
import com.google.android.gms.internal.mlkit_vision_barcode.Z5;

import kotlin.Unit;

import ru.lorlavel.app.data.model.FloorHistoryItem;

import util.AsyncAction;

public final class FloorHistoryContent implements AsyncAction {
    /**
     * Holds a FloorHistoryItem in case 0 and a String in case 1, and invoke casts it according to
     * caseIndex.
     */
    public final Object $item;
    public final boolean $muted;
    public final int caseIndex;
    public final int $$changed;

    public FloorHistoryContent(FloorHistoryItem floorHistoryItem, boolean z, int i) {
        this.caseIndex = 0;
        this.$item = floorHistoryItem;
        this.$muted = z;
        this.$$changed = i;
    }

    @Override // util.AsyncAction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is set before b0, so a stored 4 becomes 5.
                int iUpdateChangedFlags = androidx.compose.runtime.e_2.b0(this.$$changed | 1);
                D5.b((FloorHistoryItem) this.$item, this.$muted, composer, iUpdateChangedFlags);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = androidx.compose.runtime.e_2.b0(1);
                Z5.a((String) this.$item, this.$muted, composer2, iUpdateChangedFlags2, this.$$changed);
                break;
        }
        return Unit.INSTANCE;
    }

    public FloorHistoryContent(int i, int i2, String str, boolean z) {
        this.caseIndex = 1;
        this.$item = str;
        this.$muted = z;
        this.$$changed = i2;
    }
}
