/*
 * On invoke, passes every stored value in one call to DashboardWidgetsKt.DashboardScreen, together
 * with the Composer from the first argument. DashboardScreen receives the user first, then the
 * eleven callbacks, the eight flags, the two content lambdas and the view model, followed by the
 * Composer and the fixed flags value e_2.b0(1). The second argument of invoke is ignored, so each
 * recomposition repeats exactly the captured inputs.
 */
package ru.lorlavel.app.ui.dashboard;

import androidx.compose.runtime.Composer;

import functions.ClickCallback;
import functions.Function2;
import kotlin.Unit;

import ru.lorlavel.app.data.model.User;

/**
 * Captures every argument of DashboardScreen so the screen can be composed again with the same
 * inputs.
 */
public final class DashboardContent3 implements Function2 {
    /**
     * Declared in a different order from the constructor, with onClick10 and onClick11 right after
     * onClick1. Every field is assigned by name, so the declaration order has no effect on wiring.
     */
    public final ClickCallback onClick1;
    public final ClickCallback onClick10;
    public final ClickCallback onClick11;
    public final ClickCallback onClick2;
    public final ClickCallback onClick3;
    public final ClickCallback onClick4;
    public final ClickCallback onClick5;
    public final ClickCallback onClick6;
    public final ClickCallback onClick7;
    public final ClickCallback onClick8;
    public final ClickCallback onClick9;
    /**
     * flag1 to flag8 become the 13th to 20th arguments of DashboardScreen.
     */
    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;
    public final boolean flag4;
    public final boolean flag5;
    public final boolean flag6;
    public final boolean flag7;
    public final boolean flag8;
    /**
     * Passed as the first argument of DashboardScreen.
     */
    public final User user;
    /**
     * content1 and content2 become the 21st and 22nd arguments.
     */
    public final androidx.compose.runtime.internal.c_2 content1;
    public final androidx.compose.runtime.internal.c_2 content2;
    /**
     * The last stored value, placed just before the Composer.
     */
    public final DashboardViewModel viewModel;

    /**
     * The eleven callbacks share one type, as do the eight flags and the two content lambdas.
     * Swapping any two of them still compiles but wires the wrong action or state, so keep the
     * order the same as in DashboardScreen. The changed parameter is not stored.
     */
    public DashboardContent3(User user, ClickCallback onClick1, ClickCallback onClick2, ClickCallback onClick3, ClickCallback onClick4, ClickCallback onClick5, ClickCallback onClick6, ClickCallback onClick7, ClickCallback onClick8, ClickCallback onClick9, ClickCallback onClick10, ClickCallback onClick11, boolean flag1, boolean flag2, boolean flag3, boolean flag4, boolean flag5, boolean flag6, boolean flag7, boolean flag8, androidx.compose.runtime.internal.c_2 content1, androidx.compose.runtime.internal.c_2 content2, DashboardViewModel viewModel, int changed) {
        // Each parameter maps to the field of the same name. Leaving out any one assignment leaves
        // a final field unassigned, which does not compile.
        this.user = user;
        this.onClick1 = onClick1;
        this.onClick2 = onClick2;
        this.onClick3 = onClick3;
        this.onClick4 = onClick4;
        this.onClick5 = onClick5;
        this.onClick6 = onClick6;
        this.onClick7 = onClick7;
        this.onClick8 = onClick8;
        this.onClick9 = onClick9;
        this.onClick10 = onClick10;
        this.onClick11 = onClick11;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.flag5 = flag5;
        this.flag6 = flag6;
        this.flag7 = flag7;
        this.flag8 = flag8;
        this.content1 = content1;
        this.content2 = content2;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The argument order here must follow DashboardScreen, because most neighbouring arguments
        // share a type and a swap would still compile.
        DashboardWidgetsKt.DashboardScreen(this.user, this.onClick1, this.onClick2, this.onClick3, this.onClick4, this.onClick5, this.onClick6, this.onClick7, this.onClick8, this.onClick9, this.onClick10, this.onClick11, this.flag1, this.flag2, this.flag3, this.flag4, this.flag5, this.flag6, this.flag7, this.flag8, this.content1, this.content2, this.viewModel, composer, androidx.compose.runtime.e_2.b0(1));
        return Unit.INSTANCE;
    }
}
