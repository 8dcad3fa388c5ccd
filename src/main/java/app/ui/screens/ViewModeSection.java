/*
 * Supplies two small composable bodies, chosen by type. Type 0 passes an icon and a string to
 * O3_2.a; any other type passes one string to W7.b. isList picks between the two icons and between
 * the two strings in each branch. Both branches first run the same check on changedArg and C(),
 * and return early through P() when it passes.
 */
package app.ui.screens;

import androidx.compose.material3.O3_2;
import androidx.compose.material3.W7;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.a0_2;
import androidx.compose.ui.graphics.vector.C_2;
import androidx.compose.ui.graphics.x_2;

import com.google.android.gms.internal.mlkit_vision_barcode.V6;
import com.google.android.gms.internal.mlkit_vision_barcode.f6;
import com.google.android.gms.internal.mlkit_vision_barcode.r5;
import com.google.android.gms.internal.mlkit_vision_barcode.r7;

import kotlin.Unit;
import functions.PairCallback;
import shapes.PathSupport;
import app.theme.ThemeColors;
import vectors.PathRecorder;

public final class ViewModeSection implements PairCallback {
    /**
     * 0 selects the icon branch. Every other value, negatives included, selects the text branch.
     */
    public final int type;
    public final boolean isList;

    public ViewModeSection(boolean isList, int type) {
        this.type = type;
        this.isList = isList;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        boolean isList = this.isList;
        switch (type) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // changedArg 2 or 6 has low bits 2, so C() is asked; if it returns true, P()
                    // runs and nothing is drawn. changedArg 1 or 3 goes straight to drawing.
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.C()) {
                            composerImpl.P();
                            return Unit.INSTANCE;
                        }
                    }
                    androidx.compose.ui.graphics.vector.f icon;
                    if (isList) {
                        // r7.a is a static field shared by all instances and calls; here it is
                        // read and written without a lock.
                        icon = r7.a;
                        // The list icon is built once and cached
                        if (icon == null) {
                            androidx.compose.ui.graphics.vector.e_2 builder = new androidx.compose.ui.graphics.vector.e_2(
                                    "Filled.ViewList", false);
                            int fillType = C_2.a;
                            a0_2 fill = new a0_2(x_2.b);
                            PathRecorder path = new PathRecorder(1);
                            // The path holds three 4-by-4 squares at x 3 to 7 and three bars at x
                            // 8 to 21, in the bands y 10 to 14, 15 to 19 and 5 to 9. Tracing the
                            // first square: move to (3,14), right 4 to x 7, by -4 to y 10, back to
                            // x 3, then to y 14, and close.
                            path.moveTo(3.0F, 14.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineToRelative(-4.0F);
                            path.horizontalLineTo(3.0F);
                            path.verticalLineTo(14.0F);
                            path.close();
                            path.moveTo(3.0F, 19.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineToRelative(-4.0F);
                            path.horizontalLineTo(3.0F);
                            path.verticalLineTo(19.0F);
                            path.close();
                            path.moveTo(3.0F, 9.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineTo(5.0F);
                            path.horizontalLineTo(3.0F);
                            path.verticalLineTo(9.0F);
                            path.close();
                            path.moveTo(8.0F, 14.0F);
                            path.horizontalLineToRelative(13.0F);
                            path.verticalLineToRelative(-4.0F);
                            path.horizontalLineTo(8.0F);
                            path.verticalLineTo(14.0F);
                            path.close();
                            // moveAndLine gets the start (8,19) and the offsets 13 and -4; the two
                            // lines after it return to x 8 and y 19 before closing.
                            PathSupport.moveAndLine(path, 8.0F, 19.0F, 13.0F, -4.0F);
                            path.horizontalLineTo(8.0F);
                            path.verticalLineTo(19.0F);
                            path.close();
                            // This last bar is traced down first and right second, but it covers
                            // the same band: x 8 to 21, y 5 to 9.
                            path.moveTo(8.0F, 5.0F);
                            path.verticalLineToRelative(4.0F);
                            path.horizontalLineToRelative(13.0F);
                            path.verticalLineTo(5.0F);
                            path.horizontalLineTo(8.0F);
                            path.close();
                            // r7.a is written only after b() returns, so if building fails the
                            // cache stays null and the next call tries again.
                            androidx.compose.ui.graphics.vector.e_2.a(builder, path.nodes, 0, fill);
                            icon = builder.b();
                            r7.a = icon;
                        }
                    } else {
                        // f6.e() is called on each recomposition that draws the grid; this class
                        // keeps no cache for it.
                        icon = f6.e();
                    }
                    String label;
                    String fallbackLabel;
                    // isList true pairs with the fallback List and false with Grid; both go
                    // through r5.b before reaching O3_2.a.
                    if (isList) {
                        label = "\u0421\u043f\u0438\u0441\u043e\u043a";
                        fallbackLabel = "List";
                    } else {
                        label = "\u0421\u0435\u0442\u043a\u0430";
                        fallbackLabel = "Grid";
                    }
                    O3_2.a(icon, r5.b(label, fallbackLabel), null, ThemeColors.iconColor(composer), composer, 0, 4);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.C()) {
                            composerImpl.P();
                            return Unit.INSTANCE;
                        }
                    }
                    // isList true selects the pair whose fallback mentions a 50-item limit; false
                    // selects the item-text pair.
                    String text = isList
                            ? r5.b("\u0411\u043e\u043b\u044c\u0448\u0435 50 \u043f\u0443\u043d\u043a\u0442\u043e\u0432 \u043d\u0435 \u043f\u043e\u043c\u0435\u0441\u0442\u0438\u0442\u0441\u044f",
                            "No more than 50 items fit")
                            : r5.b("\u0422\u0435\u043a\u0441\u0442 \u043f\u0443\u043d\u043a\u0442\u0430", "Item text");
                    // V6.b(14) is the fourth W7.b argument and hintColor the third, with 3072 and
                    // 131058 as the trailing ints.
                    long fontSize = V6.b(14);
                    W7.b(text, null, ThemeColors.hintColor(composer), fontSize, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3072, 0, 131058);
                    return Unit.INSTANCE;
                }
        }
    }
}
