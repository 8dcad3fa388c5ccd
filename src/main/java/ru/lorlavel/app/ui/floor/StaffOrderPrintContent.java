/*
 * Holds the arguments of one C5.d call and replays them when invoke runs: an order with width,
 * font size, line limit and enabled flag, plus a dismiss callback and a click consumer. invoke
 * casts its first argument to a Composer, ignores the numeric second one, and passes the fixed
 * constant 196609 through e_2.b0 as the flag word.
 */
package ru.lorlavel.app.ui.floor;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.C5;

import kotlin.Unit;

import ru.lorlavel.app.data.model.StaffOrderPrint;

import util.AsyncAction;
import util.ClickCallback;
import util.Consumer;

public final class StaffOrderPrintContent implements AsyncAction {
    public final boolean $enabled;
    public final double $fontSize;
    public final int $maxLines;
    public final Consumer $onClick;
    public final ClickCallback $onDismiss;
    public final StaffOrderPrint $order;
    public final int $width;

    public StaffOrderPrintContent(StaffOrderPrint staffOrderPrint, int i, double d, int i2, boolean z, ClickCallback clickCallback, Consumer consumer, int i3) {
        this.$order = staffOrderPrint;
        this.$width = i;
        this.$fontSize = d;
        this.$maxLines = i2;
        this.$enabled = z;
        this.$onDismiss = clickCallback;
        this.$onClick = consumer;
    }

    @Override // util.AsyncAction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flag word comes from a constant rather than a stored value, so every call passes the
        // same flags.
        int iUpdateChangedFlags = androidx.compose.runtime.e_2.b0(196609);
        ClickCallback clickCallback = this.$onDismiss;
        Consumer consumer = this.$onClick;
        C5.d(this.$order, this.$width, this.$fontSize, this.$maxLines, this.$enabled, clickCallback, consumer, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
