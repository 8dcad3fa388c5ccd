/*
 * A c4.a_2 callback that, depending on kind, writes one value into the m0_2 holder it was given:
 * the negation of the current Boolean, TRUE, FALSE, null or ChecklistStage.REVIEW, or a
 * DashboardWidgetsKt.setStateFlag call with true or false. Every case returns Unit.INSTANCE.
 * Calling a() again repeats the same write, so only the two toggle kinds give a different result
 * on a second call.
 */
package ru.lorlavel.app.ui.auth;

import androidx.compose.runtime.m0_2;

import kotlin.Unit;

import ru.lorlavel.app.ui.checklists.ChecklistScreenKt;
import ru.lorlavel.app.ui.checklists.ChecklistStage;
import ru.lorlavel.app.ui.dashboard.DashboardWidgetsKt;

public final class AuthStateSetter implements c4.a_2 {
    /**
     * Selects the write in a(). Cases 0 to 28 are listed, and any other value, negatives included,
     * stores FALSE through default.
     */
    public final int kind;
    /**
     * Held by reference from the creator. a() writes to it in every case and reads it only in the
     * toggle cases.
     */
    public final m0_2 stateHolder;

    public AuthStateSetter(int kind, m0_2 state) {
        this.kind = kind;
        this.stateHolder = state;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // Toggle: reads the current value as a Boolean and stores its negation, so a null
                // or non-Boolean value throws instead of toggling. Two calls restore the start,
                // for example false, then true, then false again.
                this.stateHolder.setValue(Boolean.valueOf(!((Boolean) this.stateHolder.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 1:
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            case 2:
                // The only case that stores a value that is neither a Boolean nor null.
                this.stateHolder.setValue(ChecklistStage.REVIEW);
                return Unit.INSTANCE;
            case 3:
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            case 4:
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            case 5:
                int checklistValue = ChecklistScreenKt.Zero;
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            case 6:
                // Cases 6 and 7 go through setStateFlag with true and false instead of writing the
                // holder directly.
                DashboardWidgetsKt.setStateFlag(this.stateHolder, true);
                return Unit.INSTANCE;
            case 7:
                DashboardWidgetsKt.setStateFlag(this.stateHolder, false);
                return Unit.INSTANCE;
            case 8:
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 16:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18:
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            case 19:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            case 21:
                // Same toggle as case 0, with the same failure on a null value.
                this.stateHolder.setValue(Boolean.valueOf(!((Boolean) this.stateHolder.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 22:
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 23:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            case 25:
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            case 26:
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            case 27:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            // Kind 29 and above, and any negative kind, land here.
            default:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
