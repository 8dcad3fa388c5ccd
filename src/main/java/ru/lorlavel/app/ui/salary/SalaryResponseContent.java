/*
 * Composable content that passes the summary, one MySalaryResponse and onClick to
 * SalaryUi.DeductionList with the caller's composer; both mode branches make the identical call.
 */
package ru.lorlavel.app.ui.salary;

import kotlin.Unit;

import ru.lorlavel.app.data.model.MySalaryResponse;

public final class SalaryResponseContent implements c4.e_2 {

    public final SalarySummary state;
    public final MySalaryResponse response;
    public final c4.c_2 onClick;
    public final int mode;

    public SalaryResponseContent(SalarySummary state, MySalaryResponse response,
            c4.c_2 onClick, int pad, int mode) {
        this.mode = mode;
        this.state = state;
        this.response = response;
        this.onClick = onClick;
    }

    @Override
    public Object h(Object composer, Object changed) {
        // Cast once and reused by both branches; the changed argument is never read, and
        // e_2.b0(385) is passed instead.
        androidx.compose.runtime.o_2 c = (androidx.compose.runtime.o_2) composer;
        switch (mode) {
            case 0:
                SalaryUi.DeductionList(state, response, onClick, c, androidx.compose.runtime.e_2.b0(385));
                return Unit.INSTANCE;
            default:
                SalaryUi.DeductionList(state, response, onClick, c, androidx.compose.runtime.e_2.b0(385));
                return Unit.INSTANCE;
        }
    }
}
