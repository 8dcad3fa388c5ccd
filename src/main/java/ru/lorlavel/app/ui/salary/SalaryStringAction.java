package ru.lorlavel.app.ui.salary;

import kotlin.Unit;

/** Callback that hands a captured string to {@code action}; {@code mode} selects
 *  whether it is passed as is, only when not null, or wrapped first. */
public final class SalaryStringAction implements c4.a_2 {

    /**
     * 3 passes value only when not null, 4 and 5 wrap it with swapped second arguments, and any
     * other mode passes it unchanged.
     */
    public final int mode;
    public final c4.c_2 action;
    public final String value;

    public SalaryStringAction(int mode, String value, c4.c_2 action) {
        this.mode = mode;
        this.action = action;
        this.value = value;
    }

    /** Passes {@code value} only when it is not null. */
    public SalaryStringAction(String value, c4.c_2 action) {
        this.mode = 3;
        this.value = value;
        this.action = action;
    }

    @Override
    public Object a() {
        switch (mode) {
            case 3: if (value != null) action.j(value); break;
            // Modes 4 and 5 both wrap value but with the numbers reversed; keep each mode's pair
            // intact.
            case 4: action.j(new coil.compose.B_2(value, 5)); break;
            case 5: action.j(new coil.compose.B_2(value, 4)); break;
            default: action.j(value);
        }
        return Unit.INSTANCE;
    }
}
