/*
 * Holds a single static gradient brush, built once in the static initializer from two long color
 * constants converted by androidx.compose.ui.graphics.F_2.d.
 */
package ru.lorlavel.app.ui.messenger;

import java.util.List;

public abstract class MessengerBrushes {
    /**
     * Static and final, so one brush instance is created at class load and shared by every reader.
     */
    public static final androidx.compose.ui.graphics.J_2 gradientBrush;

    static {
        androidx.compose.ui.graphics.x_2[] colors = new androidx.compose.ui.graphics.x_2[2];
        long startColor = androidx.compose.ui.graphics.F_2.d(4293060848L);
        colors[0] = new androidx.compose.ui.graphics.x_2(startColor);
        long endColor = androidx.compose.ui.graphics.F_2.d(4291548641L);
        colors[1] = new androidx.compose.ui.graphics.x_2(endColor);
        // The two colors are wrapped in x_2 objects and turned into a list in array order, first
        // color first.
        List list = kotlin.collections.p_2.h(colors);
        // The end offset packs +Infinity for both coordinates.
        gradientBrush = new androidx.compose.ui.graphics.J_2(list, null, 0L, 9187343241974906880L);
    }
}
