/*
 * Defers an action on one int. For kinds 0 to 4, a() boxes value and passes it to the stored
 * c4.c_2 through j. For any other kind, it writes value into the stored state object through e.
 * Every path returns Unit.
 */
package ru.lorlavel.app.ui.checklists;

import androidx.compose.runtime.j0_2;
import androidx.compose.runtime.q0_2;
import kotlin.Unit;

public final class IntegerCallbackAction implements c4.a_2 {
    public final int kind;
    public final int value;
    public final Object target;

    /**
     * Always kind 5, so a() takes the state branch; state must also be a q0_2, or that cast fails
     * when a() runs.
     */
    public IntegerCallbackAction(int value, j0_2 state) {
        this.kind = 5;
        this.value = value;
        this.target = state;
    }

    /**
     * With kind 0 to 4 the callback reaches j; with kind 5 or more, a() goes to the default
     * branch, which casts target to q0_2.
     */
    public IntegerCallbackAction(c4.c_2 callback, int value, int kind) {
        this.kind = kind;
        this.target = callback;
        this.value = value;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                Integer num = Integer.valueOf(this.value);
                ((c4.c_2) this.target).j(num);
                return Unit.INSTANCE;
            case 1:
                Integer num2 = Integer.valueOf(this.value);
                ((c4.c_2) this.target).j(num2);
                return Unit.INSTANCE;
            case 2:
                Integer num3 = Integer.valueOf(this.value);
                ((c4.c_2) this.target).j(num3);
                return Unit.INSTANCE;
            case 3:
                Integer num4 = Integer.valueOf(this.value);
                ((c4.c_2) this.target).j(num4);
                return Unit.INSTANCE;
            case 4:
                Integer valueOf = Integer.valueOf(this.value);
                ((c4.c_2) this.target).j(valueOf);
                return Unit.INSTANCE;
            // The int callback branches above all do the same thing, so the kinds differ only
            // between 0 to 4 and everything else.
            default:
                // Writes the stored value into the int state
                ((q0_2) this.target).e(this.value);
                return Unit.INSTANCE;
        }
    }
}
