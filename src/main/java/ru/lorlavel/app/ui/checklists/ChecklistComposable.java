/*
 * Single content-lambda class whose variant field, fixed by the constructor used, picks one of
 * five composables to call again with the arguments captured at construction. Each constructor
 * spreads its arguments over the untyped primary, secondary and tertiary slots plus the ints value
 * and mask. h casts them back according to variant. Variants 0 and 1 build the changed flags from
 * value and pass mask as a separate argument. Variants 2 to 4 build the flags from mask and pass
 * value as an ordinary argument.
 */
package ru.lorlavel.app.ui.checklists;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.C5;
import com.google.android.gms.internal.mlkit_vision_barcode.v5;
import com.google.android.gms.internal.mlkit_vision_barcode.z5;

import java.util.List;

import kotlin.Unit;

import ru.lorlavel.app.data.model.FloorOverview;
import ru.lorlavel.app.ui.floor.FloorViewModel;
import ru.lorlavel.app.ui.tasks.TaskUiKt;

/* Recomposition lambda that re-invokes one of several composables with its captured arguments. */
public final class ChecklistComposable implements c4.e_2 {

    /**
     * Set only by the constructors: 0 calls ChecklistIconButton, 1 calls v5.b, 2 calls z5.e, 3
     * calls C5.a and 4 calls TaskUiKt.showChipRow.
     */
    public final int variant;

    public final Object primary;

    public final Object secondary;

    public final Object tertiary;

    /**
     * In variants 0 and 1 this is the flags word that h ORs with 1 before b0. In variants 2 to 4
     * it is a plain int argument of the called composable.
     */
    public final int value;

    /**
     * In variants 0 and 1 this is passed through unchanged as the last argument. In variants 2 to
     * 4, h ORs 1 into it and passes the result of b0 as the changed flags.
     */
    public final int mask;

    /**
     * Variant 3: the text goes to primary, the view model to secondary and the click handler to
     * tertiary. value becomes the first argument of C5.a.
     */
    public ChecklistComposable(int value, String text, FloorViewModel viewModel, c4.a_2 onClick, int mask) {
        this.variant = 3;
        this.value = value;
        this.primary = text;
        this.secondary = viewModel;
        this.tertiary = onClick;
        this.mask = mask;
    }

    public ChecklistComposable(androidx.compose.ui.graphics.s_2 graphic, androidx.compose.ui.s_2 modifier, O.d_2 style, int value, int mask) {
        this.variant = 1;
        this.primary = graphic;
        this.secondary = modifier;
        this.tertiary = style;
        this.value = value;
        this.mask = mask;
    }

    /**
     * Variant 0 puts the click handler in tertiary and the modifier in secondary, the reverse of
     * their parameter order. h reads them back in the order ChecklistIconButton takes them.
     */
    public ChecklistComposable(androidx.compose.ui.graphics.vector.f icon, c4.a_2 onClick, androidx.compose.ui.s_2 modifier, int value, int mask) {
        this.variant = 0;
        this.primary = icon;
        this.tertiary = onClick;
        this.secondary = modifier;
        this.value = value;
        this.mask = mask;
    }

    /**
     * Variant 4 keeps a c4.c_2 callback in tertiary instead of the c4.a_2 the other variants keep
     * there. The cast in the default branch depends on that.
     */
    public ChecklistComposable(List list, int value, c4.c_2 onSelect, androidx.compose.ui.s_2 modifier, int mask) {
        this.variant = 4;
        this.primary = list;
        this.value = value;
        this.tertiary = onSelect;
        this.secondary = modifier;
        this.mask = mask;
    }

    public ChecklistComposable(FloorOverview overview, int value, FloorViewModel viewModel, c4.a_2 onClick, int mask) {
        this.variant = 2;
        this.primary = overview;
        this.value = value;
        this.secondary = viewModel;
        this.tertiary = onClick;
        this.mask = mask;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // ORing 1 sets the lowest bit whatever flags were stored; for example, a stored
                // value of 6 reaches b0 as 7.
                int iconChanged = androidx.compose.runtime.e_2.b0(this.value | 1);
                ChecklistScreenKt.ChecklistIconButton((androidx.compose.ui.graphics.vector.f) this.primary, (c4.a_2) this.tertiary, (androidx.compose.ui.s_2) this.secondary, composer, iconChanged, this.mask);
                return Unit.INSTANCE;
            case 1:
                Composer graphicComposer = (Composer) obj;
                ((Integer) obj2).getClass();
                int graphicChanged = androidx.compose.runtime.e_2.b0(this.value | 1);
                v5.b((androidx.compose.ui.graphics.s_2) this.primary, (androidx.compose.ui.s_2) this.secondary, (O.d_2) this.tertiary, graphicComposer, graphicChanged, this.mask);
                return Unit.INSTANCE;
            case 2:
                Composer overviewComposer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here mask, not value, feeds the changed flags, because value is passed to z5.e
                // as a real argument.
                int overviewChanged = androidx.compose.runtime.e_2.b0(this.mask | 1);
                z5.e((FloorOverview) this.primary, this.value, (FloorViewModel) this.secondary, (c4.a_2) this.tertiary, overviewComposer, overviewChanged);
                return Unit.INSTANCE;
            case 3:
                Composer textComposer = (Composer) obj;
                ((Integer) obj2).intValue();
                int textChanged = androidx.compose.runtime.e_2.b0(this.mask | 1);
                C5.a(this.value, (String) this.primary, (FloorViewModel) this.secondary, (c4.a_2) this.tertiary, textComposer, textChanged);
                return Unit.INSTANCE;
            // Reached by variant 4, the only constructor value without its own case above.
            default:
                Composer chipComposer = (Composer) obj;
                ((Integer) obj2).getClass();
                int chipChanged = androidx.compose.runtime.e_2.b0(this.mask | 1);
                TaskUiKt.showChipRow((List) this.primary, this.value, (c4.c_2) this.tertiary, (androidx.compose.ui.s_2) this.secondary, chipComposer, chipChanged);
                return Unit.INSTANCE;
        }
    }
}
