/*
 * Holds the arguments of one WaiterModeStyles.Gauge call and, when invoked with a composer, makes
 * that call again with the stored width, height, layout and start index.
 */
package ru.lorlavel.app.ui.management;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import functions.TwoArgFunction;

public final class DimensionSlot implements TwoArgFunction {
    public final double width;
    public final double height;
    public final GaugeLayout layout;
    public final int startIndex;
    /**
     * Bit 1 is set before use, so a stored 6 is passed on as 7 and a stored 7 stays 7.
     */
    public final int changed;

    public DimensionSlot(double width, double height, GaugeLayout waiterLayout, int startIndex, int changed) {
        this.width = width;
        this.height = height;
        this.layout = waiterLayout;
        this.startIndex = startIndex;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer, or a cast throws; the
        // integer itself is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Restart entry: re-invokes the gauge with updated changed flags
        WaiterModeStyles.Gauge(this.width, this.height, this.layout, this.startIndex, composer, androidx.compose.runtime.e_2.b0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
