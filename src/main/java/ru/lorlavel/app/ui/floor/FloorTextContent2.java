/*
 * Composable lambda that passes a label, an enabled flag, a delay in milliseconds and a click
 * callback to w5.b. After the composer it also passes b0(1) and the stored flags.
 */
package ru.lorlavel.app.ui.floor;

import com.google.android.gms.internal.mlkit_vision_barcode.w5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FloorTextContent2 implements Function2 {
    public final String label;
    public final boolean enabled;
    public final long delayMillis;
    public final Function0 onClick;
    public final int flags;

    public FloorTextContent2(String label, boolean enabled, long delayMillis, Function0 onClick, int ignored, int flags) {
        this.label = label;
        this.enabled = enabled;
        this.delayMillis = delayMillis;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
        ((Number) changedArg).intValue();
        w5.b(this.label, this.enabled, this.delayMillis, this.onClick, composer, androidx.compose.runtime.e_2.b0(1), this.flags);
        return Unit.INSTANCE;
    }
}
