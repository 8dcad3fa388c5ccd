/*
 * Forwards a text field's value, change callback, enabled flag, hint and x_2 color to o6.h along
 * with the composer. The stored changed flags are OR'ed with 1 before passing through e_2.b0.
 * defaultFlags go through unchanged.
 */
package ru.lorlavel.app.ui.reports;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.x_2;

import com.google.android.gms.internal.mlkit_vision_barcode.o6;

import kotlin.Unit;

import functions.AsyncAction;
import functions.Consumer;

public final class ReportTextFieldLambda implements AsyncAction {
    public final String value;
    public final Consumer onValueChange;
    public final boolean enabled;
    public final String hint;
    public final x_2 color;
    public final int changed;
    public final int defaultFlags;

    public ReportTextFieldLambda(String str, Consumer consumer, boolean z, String str2, x_2 color, int i, int i2) {
        this.value = str;
        this.onValueChange = consumer;
        this.enabled = z;
        this.hint = str2;
        this.color = color;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // changed | 1 always sets the lowest bit: 6 becomes 7, and 7 stays 7.
        o6.h(this.value, this.onValueChange, this.enabled, this.hint, this.color, composer, androidx.compose.runtime.e_2.b0(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
