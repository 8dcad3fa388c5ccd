/*
 * A stateless composable callback, shared through INSTANCE, that either skips or makes a single
 * W7.b call with a fixed string pair passed through r5.b.
 */
package app.ui.screens;

import androidx.compose.material3.W7;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.google.android.gms.internal.mlkit_vision_barcode.r5;

import kotlin.Unit;
import functions.PairCallback;

public final class ContentPlaceholder implements PairCallback {
    public static final ContentPlaceholder INSTANCE = new ContentPlaceholder();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The cast and the assignment run only when changedArg's low two bits are 2, because &&
        // short-circuits. For example, 6 & 3 = 2, so C() is asked; 3 & 3 = 3, so it draws without
        // asking.
        ComposerImpl composerImpl;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
            composerImpl.P();
        } else {
            // Apart from the string, the composer and the trailing 131070, every W7.b argument is
            // null, zero or false.
            W7.b(r5.b("\u041e\u0441\u043d\u043e\u0432\u043d\u043e\u0435", "Main"), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        // Unit.INSTANCE is returned whether the body skipped or drew.
        return Unit.INSTANCE;
    }
}
