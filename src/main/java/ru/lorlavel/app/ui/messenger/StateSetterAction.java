/*
 * Writes into one captured m0_2 state holder, with switchIndex choosing the value written. Cases
 * 0, 1 and 13 flip a Boolean, case 3 writes the string "group", and the rest write true, false or
 * null. Every case returns Unit.INSTANCE. Any index without its own case, including 29 and above
 * or a negative one, falls to the default, which writes null.
 */
package ru.lorlavel.app.ui.messenger;

import kotlin.Unit;
import functions.ZeroArgAction;
import ru.lorlavel.app.ui.salary.SalaryUi;

public final class StateSetterAction implements ZeroArgAction {
    public final int switchIndex;
    /**
     * Shared by all cases. Whatever it holds must accept the value the chosen case writes: a
     * Boolean for the flips and true/false cases, a String for case 3.
     */
    public final androidx.compose.runtime.m0_2 toggleState;

    public StateSetterAction(int switchIndex, androidx.compose.runtime.m0_2 toggleState) {
        this.switchIndex = switchIndex;
        this.toggleState = toggleState;
    }

    @Override // functions.ZeroArgAction
    public final Object invoke() {
        int switchIndex = this.switchIndex;
        androidx.compose.runtime.m0_2 toggleState = this.toggleState;
        switch (switchIndex) {
            case 0:
                float contentWidth = ReportComposables.ContentWidth;
                // The flip reads the current value as a Boolean, so a null or non-Boolean value
                // throws instead of toggling. Example: false becomes true, and a second call makes
                // it false again.
                toggleState.setValue(!((Boolean) toggleState.getValue()));
                return Unit.INSTANCE;
            case 1:
                float contentWidth2 = ReportComposables.ContentWidth;
                toggleState.setValue(!((Boolean) toggleState.getValue()));
                return Unit.INSTANCE;
            case 2:
                float contentWidth3 = ReportComposables.ContentWidth;
                toggleState.setValue(true);
                return Unit.INSTANCE;
            case 3:
                // The only case that writes a String.
                toggleState.setValue("group");
                return Unit.INSTANCE;
            case 4:
                // Several indexes write the same value; for example 4, 5, 10 and 11 all set false
                // and give the same result.
                toggleState.setValue(false);
                return Unit.INSTANCE;
            case 5:
                toggleState.setValue(false);
                return Unit.INSTANCE;
            case 6:
                toggleState.setValue(null);
                return Unit.INSTANCE;
            case 7:
                toggleState.setValue(null);
                return Unit.INSTANCE;
            case 8:
                toggleState.setValue(true);
                return Unit.INSTANCE;
            case 9:
                toggleState.setValue(true);
                return Unit.INSTANCE;
            case 10:
                toggleState.setValue(false);
                return Unit.INSTANCE;
            case 11:
                toggleState.setValue(false);
                return Unit.INSTANCE;
            case 12:
                toggleState.setValue(null);
                return Unit.INSTANCE;
            case 13:
                // The third flip, with the same Boolean requirement as cases 0 and 1.
                toggleState.setValue(!((Boolean) toggleState.getValue()));
                return Unit.INSTANCE;
            case 14:
                toggleState.setValue(null);
                return Unit.INSTANCE;
            case 15:
                toggleState.setValue(null);
                return Unit.INSTANCE;
            case 16:
                toggleState.setValue(null);
                return Unit.INSTANCE;
            case 17:
                toggleState.setValue(false);
                return Unit.INSTANCE;
            case 18:
                toggleState.setValue(false);
                return Unit.INSTANCE;
            case 19:
                toggleState.setValue(true);
                return Unit.INSTANCE;
            case 20:
                toggleState.setValue(true);
                return Unit.INSTANCE;
            case 21:
                toggleState.setValue(false);
                return Unit.INSTANCE;
            case 22:
                toggleState.setValue(false);
                return Unit.INSTANCE;
            case 23:
                toggleState.setValue(true);
                return Unit.INSTANCE;
            case 24:
                toggleState.setValue(false);
                return Unit.INSTANCE;
            case 25:
                toggleState.setValue(false);
                return Unit.INSTANCE;
            case 26:
                toggleState.setValue(null);
                return Unit.INSTANCE;
            case 27:
                SalaryUi salaryUi = SalaryUi.INSTANCE;
                toggleState.setValue(null);
                return Unit.INSTANCE;
            case 28:
                toggleState.setValue(true);
                return Unit.INSTANCE;
            default:
                // Reached by any index not listed above, and writes null like cases 6, 7, 12, 14
                // to 16, 26 and 27.
                toggleState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
