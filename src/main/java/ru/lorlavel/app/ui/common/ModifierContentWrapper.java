/*
 * Stores the arguments of one s5.b call so that invoke can replay it with the Composer passed as
 * its first argument. The second argument of invoke is ignored.
 */
package ru.lorlavel.app.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.s_2;

import com.google.android.gms.internal.mlkit_vision_barcode.s5;

import functions.Function2;
import kotlin.Unit;

public final class ModifierContentWrapper implements Function2 {
    public final androidx.compose.runtime.internal.c_2 content;
    public final int changed;
    public final int changedExtra;
    public final s_2 modifier;
    public final int sizeDp;

    public ModifierContentWrapper(s_2 modifier, int i, androidx.compose.runtime.internal.c_2 content, int i2, int i3) {
        this.modifier = modifier;
        this.sizeDp = i;
        this.content = content;
        this.changed = i2;
        this.changedExtra = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low bit of the stored changed value is always set before it goes through e_2.b0,
        // while changedExtra is passed unchanged.
        s5.b(this.modifier, this.sizeDp, this.content, composer, androidx.compose.runtime.e_2.b0(this.changed | 1), this.changedExtra);
        return Unit.INSTANCE;
    }
}
