package ru.lorlavel.app.ui.golist;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.F5;

import ru.lorlavel.app.ui.hookah.HookahShelfKt;

/**
 * Calls either F5.a with a c4.a_2 and a GoListViewModel (modes 0 to 3, all identical) or
 * HookahShelfKt.ValueSelector with a label, a number and a c4.c_2 (mode 4 and above). The int
 * fields change roles between the two: for F5.a, firstInt feeds the flags and secondInt is a
 * trailing argument; for ValueSelector, firstInt is the number passed and secondInt feeds the
 * flags.
 */
public final class GoListSlotContent implements c4.e_2 {
    public final int mode;

    // === Fields ===
    public final Object secondArg;
    public final Object firstArg;
    public final int firstInt;
    public final int secondInt;

    // === Method: h ===
    @Override
    public final Object h(Object value, Object value2) {
        int mode = this.mode;
        Composer composer = (Composer) value;
        Integer changed = (Integer) value2;
        switch (mode) {
            case 0:
                {
                    // The unboxed value is discarded; the call only makes a null argument throw
                    // NullPointerException.
                    changed.intValue();
                    int flags = androidx.compose.runtime.e_2.b0(firstInt | 1);
                    F5.a((c4.a_2) firstArg, (GoListViewModel) secondArg, composer, flags, secondInt);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    changed.intValue();
                    int flags = androidx.compose.runtime.e_2.b0(firstInt | 1);
                    F5.a((c4.a_2) firstArg, (GoListViewModel) secondArg, composer, flags, secondInt);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    changed.intValue();
                    int flags = androidx.compose.runtime.e_2.b0(firstInt | 1);
                    F5.a((c4.a_2) firstArg, (GoListViewModel) secondArg, composer, flags, secondInt);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    changed.intValue();
                    int flags = androidx.compose.runtime.e_2.b0(firstInt | 1);
                    F5.a((c4.a_2) firstArg, (GoListViewModel) secondArg, composer, flags, secondInt);
                    return Unit.INSTANCE;
                }
            default:
                {
                    changed.getClass();
                    // Example: built with changed 6, ValueSelector receives b0(7); with changed 7,
                    // it also receives b0(7).
                    int flags = androidx.compose.runtime.e_2.b0(secondInt | 1);
                    int number = firstInt;
                    c4.c_2 onChange = (c4.c_2) secondArg;
                    HookahShelfKt.ValueSelector((String) firstArg, number, onChange, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    public GoListSlotContent(c4.a_2 onBack, GoListViewModel viewModel, int firstInt, int secondInt, int mode) {
        this.mode = mode;
        this.firstArg = onBack;
        this.secondArg = viewModel;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Fixes mode 4 and keeps the trailing int as secondInt, which here feeds the flags instead of
     * going to F5.a.
     */
    public GoListSlotContent(String text, int number, c4.c_2 onChange, int changed) {
        this.mode = 4;
        this.firstArg = text;
        this.firstInt = number;
        this.secondArg = onChange;
        this.secondInt = changed;
    }
}
