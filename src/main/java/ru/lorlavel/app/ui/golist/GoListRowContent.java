package ru.lorlavel.app.ui.golist;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.F5;
import com.google.android.gms.internal.mlkit_vision_barcode.O5;

import ru.lorlavel.app.ui.messenger.MessengerComponentsKt;

/**
 * Draws an int and a boolean through one of three composables picked by mode: F5.c (0), O5.c (1)
 * or MessengerComponentsKt.CountBadge (any other value). Each gets the arguments in the order
 * number, flags, composer, flag. The int argument of h is only null-checked.
 */
public final class GoListRowContent implements c4.e_2 {
    public final int mode;

    // === Fields ===
    public final int number;
    public final boolean flag;

    // === Method: h ===
    @Override
    public final Object h(Object value, Object value2) {
        int mode = this.mode;
        Composer composer = (Composer) value;
        ((Integer) value2).getClass();
        switch (mode) {
            case 0:
                {
                    int flags = androidx.compose.runtime.e_2.b0(1);
                    F5.c(number, flags, composer, flag);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Unlike the other two branches, mode 1 passes b0(49) instead of b0(1).
                    int flags = androidx.compose.runtime.e_2.b0(49);
                    O5.c(number, flags, composer, flag);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = androidx.compose.runtime.e_2.b0(1);
                    MessengerComponentsKt.CountBadge(number, flags, composer, flag);
                    return Unit.INSTANCE;
                }
        }
    }

    public GoListRowContent(int number, int changed, int mode, boolean flag) {
        this.mode = mode;
        this.number = number;
        this.flag = flag;
    }
}
