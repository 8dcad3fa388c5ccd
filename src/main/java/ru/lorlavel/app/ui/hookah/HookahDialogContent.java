/*
 * Builds the content for a material3 M_2.b call from two shared states and a dismiss callback. On
 * h it either calls P() on the composer, when the low two bits of the changed argument equal 2 and
 * C() returns true, or passes M_2.b three d_2.c wrappers: a ScreenLambda on selectedState, a
 * FloorButtonsContent holding selectedState and onDismiss, and a DashboardLambda holding both
 * states. Kind 0 uses the variants 9, 1 and 1; any other kind uses 10, 3 and 3.
 */
package ru.lorlavel.app.ui.hookah;

import kotlin.Unit;

import ru.lorlavel.app.ui.dashboard.DashboardLambda;
import ru.lorlavel.app.ui.floor.FloorButtonsContent;
import app.ui.screens.ScreenLambda;

public final class HookahDialogContent implements c4.e_2 {
    /**
     * Must also implement androidx.compose.runtime.MutableState, since it is cast to that type for
     * FloorButtonsContent.
     */
    public final androidx.compose.runtime.m0_2 selectedState;
    public final util.ClickCallback onDismiss;
    public final androidx.compose.runtime.m0_2 countState;
    public final int kind;

    public HookahDialogContent(androidx.compose.runtime.m0_2 selectedState, util.ClickCallback onDismiss,
            androidx.compose.runtime.m0_2 countState, int kind) {
        this.kind = kind;
        this.selectedState = selectedState;
        this.onDismiss = onDismiss;
        this.countState = countState;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                    androidx.compose.runtime.s_2 composerImpl;
                    // For a changed value of 6, 6 & 3 is 2, so C() is consulted; for 7 the result
                    // is 3, so the content is always built.
                    if ((((Number) changedArg).intValue() & 3) == 2
                            && (composerImpl = (androidx.compose.runtime.s_2) composer).C()) {
                        composerImpl.P();
                    } else {
                        androidx.compose.runtime.m0_2 selected;
                        // selected is assigned inside the first argument, and Java evaluates
                        // arguments left to right, so it is set before FloorButtonsContent and
                        // DashboardLambda read it.
                        androidx.compose.material3.M_2.b(androidx.compose.runtime.internal.d_2.c(151497611,
                                new ScreenLambda(9, selected = selectedState), composer), null,
                                androidx.compose.runtime.internal.d_2.c(365114697,
                                        new FloorButtonsContent((androidx.compose.runtime.MutableState) selected, onDismiss, 1), composer),
                                androidx.compose.runtime.internal.d_2.c(-169242240,
                                        new DashboardLambda(countState, selected, 1), composer),
                                0.0F, null, null, composer, 3462, 242);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                    androidx.compose.runtime.s_2 composerImpl;
                    if ((((Number) changedArg).intValue() & 3) == 2
                            && (composerImpl = (androidx.compose.runtime.s_2) composer).C()) {
                        composerImpl.P();
                    } else {
                        androidx.compose.runtime.m0_2 selected;
                        // Here DashboardLambda gets selected first and countState second, the
                        // reverse of the order in kind 0.
                        androidx.compose.material3.M_2.b(androidx.compose.runtime.internal.d_2.c(1703290799,
                                new ScreenLambda(10, selected = selectedState), composer), null,
                                androidx.compose.runtime.internal.d_2.c(-1067913875,
                                        new FloorButtonsContent((androidx.compose.runtime.MutableState) selected, onDismiss, 3), composer),
                                androidx.compose.runtime.internal.d_2.c(1419024292,
                                        new DashboardLambda(selected, countState, 3), composer),
                                0.0F, null, null, composer, 3462, 242);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
