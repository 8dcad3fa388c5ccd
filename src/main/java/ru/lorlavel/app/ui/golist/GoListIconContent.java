package ru.lorlavel.app.ui.golist;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.google.android.gms.internal.mlkit_vision_barcode.H5;

/**
 * Forwards a stored icon, color, text and int to H5.e each time h runs; the int argument of h is
 * only null-checked.
 */
public final class GoListIconContent implements c4.e_2 {

    // === Fields ===
    public final String text;
    public final ImageVector icon;
    public final long color;
    public final int firstInt;
    public final int secondInt;

    // === Method: h ===
    @Override
    public final Object h(Object value, Object value2) {
        Composer composer = (Composer) value;
        ((Integer) value2).getClass();
        // Flags come from secondInt with bit 0 forced on: 6 gives b0(7), and 7 stays b0(7). The
        // constructor order (firstInt, secondInt, color, icon, text) differs from H5.e's (icon,
        // color, text, firstInt).
        int flags = androidx.compose.runtime.e_2.b0(this.secondInt | 1);
        ImageVector imageVector = this.icon;
        String str = this.text;
        int number = this.firstInt;
        H5.e(imageVector, this.color, str, number, composer, flags);
        return Unit.INSTANCE;
    }

    public GoListIconContent(int firstInt, int secondInt, long color, ImageVector imageVector, String str) {
        this.icon = imageVector;
        this.color = color;
        this.text = str;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}
