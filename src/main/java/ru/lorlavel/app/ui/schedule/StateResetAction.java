/*
 * Runs one of thirty branches that each write to a single m0_2 state when a no-argument click
 * fires. The kind given at construction decides the write: false, true, null, the negation of the
 * current value, or the day from TaskTimeUtils.getTaskDay. Every branch returns Unit. The state
 * object is supplied by the caller rather than created here, so each write lands in the caller's
 * state.
 */
package ru.lorlavel.app.ui.schedule;

import androidx.compose.runtime.m0_2;
import androidx.compose.runtime.t0_2;

import java.time.LocalDate;

import kotlin.Unit;
import functions.ClickCallback;
import ru.lorlavel.app.ui.tasks.TaskTimeUtils;

public final class StateResetAction implements ClickCallback {
    public final int kind;
    public final m0_2 state;

    /**
     * Kind is kept as given with no range check; any value outside 0 to 28 takes the default
     * branch, which writes true.
     */
    public StateResetAction(int i, m0_2 mutableState) {
        this.kind = i;
        this.state = mutableState;
    }


    @Override
    public final Object invoke() {
        // Kinds 0, 6, 8, 9, 13, 15, 16, 18, 21, 22, 23, 26 and 27 write false. Kinds 7, 10, 14,
        // 20, 24, 25, 28 and the default write true. Kinds 1, 2, 4, 12, 17 and 19 write null.
        switch (this.kind) {
            case 0:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                float cornerRadius = ScheduleUiKt.cardCornerRadius;
                state.setValue(null);
                return Unit.INSTANCE;
            case 2:
                state.setValue(null);
                return Unit.INSTANCE;
            case 3:
                // Kind 3 stores the LocalDate returned by TaskTimeUtils.getTaskDay at the moment
                // of the click, not a date captured at construction.
                t0_2 timeZoneState = TaskTimeUtils.timeZoneState;
                LocalDate date = TaskTimeUtils.getTaskDay();
                int defaultIndex = ScheduleComposables.defaultIndex;
                state.setValue(date);
                return Unit.INSTANCE;
            case 4:
                state.setValue(null);
                return Unit.INSTANCE;
            case 5:
                // Kinds 5 and 11 flip the flag, turning true into false and false into true. The
                // state must hold a non-null Boolean, otherwise the cast or the unboxing throws.
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            case 6:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            case 12:
                state.setValue(null);
                return Unit.INSTANCE;
            case 13:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                state.setValue(null);
                return Unit.INSTANCE;
            case 18:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                state.setValue(null);
                return Unit.INSTANCE;
            case 20:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 21:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 25:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 26:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
