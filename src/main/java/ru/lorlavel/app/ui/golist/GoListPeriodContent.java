package ru.lorlavel.app.ui.golist;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.G5;
import com.google.android.gms.internal.mlkit_vision_barcode.H5;
import com.google.android.gms.internal.mlkit_vision_barcode.o6;

import ru.lorlavel.app.data.model.GoListCurrent;
import ru.lorlavel.app.data.model.GoListPeriod;
import ru.lorlavel.app.data.model.GoListRow;

/**
 * Calls one of four go-list composables from stored arguments, with mode fixing both the callee
 * and how payload is cast: GoListPeriod to G5.b (0), GoListCurrent to H5.f (1), GoListRow to H5.c
 * (2), and a c4.a_2 handler to o6.b (3, set by the second constructor). In mode 3 the two ints
 * become data for o6.b rather than a flag source.
 */
public final class GoListPeriodContent implements c4.e_2 {
    public final int mode;

    // === Fields ===
    public final int firstInt;
    public final int secondInt;
    public final Object payload;
    public final boolean flag;

    // === Method: h ===
    @Override
    public final Object h(Object value, Object value2) {
        switch (this.mode) {
            case 0:
                {
                    Composer composer = (Composer) value;
                    ((Integer) value2).getClass();
                    // Modes 0 to 2 build flags from firstInt with bit 0 forced on (firstInt 4
                    // gives b0(5)) and pass secondInt unchanged as the final argument.
                    int flags = androidx.compose.runtime.e_2.b0(this.firstInt | 1);
                    boolean z2 = this.flag;
                    int defaults = this.secondInt;
                    G5.b((GoListPeriod) this.payload, z2, composer, flags, defaults);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) value;
                    ((Integer) value2).getClass();
                    int flags = androidx.compose.runtime.e_2.b0(this.firstInt | 1);
                    boolean z2 = this.flag;
                    int defaults = this.secondInt;
                    H5.f((GoListCurrent) this.payload, z2, composer, flags, defaults);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) value;
                    ((Integer) value2).getClass();
                    int flags = androidx.compose.runtime.e_2.b0(this.firstInt | 1);
                    boolean z2 = this.flag;
                    int defaults = this.secondInt;
                    H5.c((GoListRow) this.payload, z2, composer, flags, defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) value;
                    ((Integer) value2).getClass();
                    // Mode 3 drops any stored flag bits and uses b0(1); firstInt and secondInt go
                    // to o6.b as its first two values, followed by flag and the handler.
                    int flags = androidx.compose.runtime.e_2.b0(1);
                    boolean z2 = this.flag;
                    c4.a_2 onClick = (c4.a_2) this.payload;
                    o6.b(this.firstInt, this.secondInt, z2, onClick, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The caller picks the mode here, so payload must match it: a GoListRow with mode 0 fails with
     * ClassCastException at the GoListPeriod cast when h runs.
     */
    public GoListPeriodContent(Object obj, boolean flag, int firstInt, int secondInt, int mode) {
        this.mode = mode;
        this.payload = obj;
        this.flag = flag;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    public GoListPeriodContent(int firstInt, int secondInt, boolean flag, c4.a_2 onClick, int changed) {
        this.mode = 3;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.flag = flag;
        this.payload = onClick;
    }
}
