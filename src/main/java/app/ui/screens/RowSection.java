/*
 * Defers one row or section composable to Compose. type selects the function called, item is cast
 * to the type that function takes, and selected is passed alongside. Both constructors fill the
 * same three fields, only with a different argument order.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.G5;
import com.google.android.gms.internal.mlkit_vision_barcode.Z5;
import com.google.android.gms.internal.mlkit_vision_barcode.w0_2;
import com.google.android.gms.internal.mlkit_vision_barcode.y0_2;

import core.Callback;
import kotlin.Unit;
import functions.PairCallback;
import functions.ValueCallback;

import ru.lorlavel.app.data.model.GLPeriodList;
import ru.lorlavel.app.data.model.GLReportRow;
import ru.lorlavel.app.data.model.GLReportSummary;
import ru.lorlavel.app.data.model.GoListRow;

public final class RowSection implements PairCallback {
    /**
     * 0 to 4 select specific branches. 5 and above, and all negative values, go to the GLReportRow
     * branch.
     */
    public final int type;
    /**
     * Its runtime type must match the cast of the branch that type selects, or invoke throws
     * ClassCastException.
     */
    public final Object item;
    public final boolean selected;

    public RowSection(int count, int type, Object item, boolean selected) {
        this.type = type;
        this.item = item;
        this.selected = selected;
    }

    /**
     * Takes a Callback item, which works for type 0 or 1 only if the object is also a
     * ValueCallback or a c_2 respectively.
     */
    public RowSection(boolean selected, Callback item, int count, int type) {
        this.type = type;
        this.selected = selected;
        this.item = item;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int type = this.type;
        Composer composer = (Composer) composerArg;
        switch (type) {
            case 0:
                {
                    int changed = androidx.compose.runtime.e_2.b0(1);
                    w0_2.d(selected, (ValueCallback) item, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // This branch alone uses 49 instead of 1 as the e_2.b0 input.
                    int changed = androidx.compose.runtime.e_2.b0(49);
                    androidx.compose.runtime.internal.c_2 content = (androidx.compose.runtime.internal.c_2) item;
                    y0_2.a(selected, content, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int changed = androidx.compose.runtime.e_2.b0(1);
                    // From here on, item comes first and selected second, the reverse of types 0
                    // and 1.
                    G5.a((GoListRow) item, selected, composer, changed);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int changed = androidx.compose.runtime.e_2.b0(1);
                    Z5.d((GLPeriodList) item, selected, composer, changed);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int changed = androidx.compose.runtime.e_2.b0(1);
                    Z5.g((GLReportSummary) item, selected, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = androidx.compose.runtime.e_2.b0(1);
                    // For example, type 7 lands here and needs a GLReportRow item.
                    Z5.f((GLReportRow) item, selected, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
