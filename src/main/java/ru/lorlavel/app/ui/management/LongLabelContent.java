/*
 * Holds the arguments of one WaiterModeStyles.AnimatedModeBackground call and, when invoked with a
 * composer, makes that call again with them.
 */
package ru.lorlavel.app.ui.management;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import functions.TwoArgFunction;

public final class LongLabelContent implements TwoArgFunction {
    public final long color;
    public final int labelIndex;
    public final int changed;

    public LongLabelContent(int labelIndex, int changed, long color) {
        this.color = color;
        this.labelIndex = labelIndex;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The constructor takes labelIndex, changed and color, but the call passes labelIndex, the
        // changed flags with bit 1 set, color and then the composer; the Integer argument is read
        // and discarded.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Restart entry: re-invokes the background with updated changed flags
        WaiterModeStyles.AnimatedModeBackground(this.labelIndex, androidx.compose.runtime.e_2.b0(this.changed | 1), this.color, composer);
        return Unit.INSTANCE;
    }
}
