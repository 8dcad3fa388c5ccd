/*
 * Captures a content action, an enabled flag, a HookahShelfViewModel and two ints. On invoke it
 * hands them, with the Composer it is given, to R5.a and returns Unit.
 */
package ru.lorlavel.app.ui.hookah;

import com.google.android.gms.internal.mlkit_vision_barcode.R5;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import functions.TwoArgFunction;
import functions.ZeroArgAction;

public final class HookahContentWrapper implements TwoArgFunction {
    public final ZeroArgAction $content;
    public final boolean $enabled;
    public final HookahShelfViewModel $state;
    public final int $changed;
    public final int $default;

    public HookahContentWrapper(ZeroArgAction content, boolean z, HookahShelfViewModel state, int i, int i2) {
        this.$content = content;
        this.$enabled = z;
        this.$state = state;
        this.$changed = i;
        this.$default = i2;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer, or the casts throw
        // before R5.a runs.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit of $changed is set before b0, so a stored 4 becomes 5 and a 5 stays 5;
        // $default is passed on untouched.
        int updated = androidx.compose.runtime.e_2.b0(this.$changed | 1);
        HookahShelfViewModel viewModel = this.$state;
        int i = this.$default;
        R5.a(this.$content, this.$enabled, viewModel, composer, updated, i);
        return Unit.INSTANCE;
    }
}
