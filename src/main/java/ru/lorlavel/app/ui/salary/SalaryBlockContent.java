/*
 * Composable content that hands the captured summary and onClick to SalaryUi.MinTopUpList with the
 * caller's composer; all three mode branches make the same call, so mode does not change what is
 * drawn.
 */
package ru.lorlavel.app.ui.salary;

import kotlin.Unit;

public final class SalaryBlockContent implements c4.e_2 {

    public final SalarySummary state;
    public final c4.c_2 onClick;
    public final int mode;

    public SalaryBlockContent(int pad, int mode, c4.c_2 onClick, SalarySummary state) {
        this.mode = mode;
        this.state = state;
        this.onClick = onClick;
    }

    @Override
    public Object h(Object composer, Object changed) {
        // The composer arrives as Object and is cast first; the changed argument is not read, and
        // a constant from e_2.b0 is passed in its place.
        androidx.compose.runtime.o_2 c = (androidx.compose.runtime.o_2) composer;
        switch (mode) {
            case 0:
                SalaryUi.MinTopUpList(state, onClick, c, androidx.compose.runtime.e_2.b0(49));
                return Unit.INSTANCE;
            case 1:
                SalaryUi.MinTopUpList(state, onClick, c, androidx.compose.runtime.e_2.b0(49));
                return Unit.INSTANCE;
            default:
                SalaryUi.MinTopUpList(state, onClick, c, androidx.compose.runtime.e_2.b0(49));
                return Unit.INSTANCE;
        }
    }
}
