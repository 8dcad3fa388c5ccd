/*
 * Carries the arguments for one of two renderers and replays them in h. Modes 0 and 1 pass
 * task-screen state to C6.c, while mode 2 passes a date section to
 * ScheduleComposables.renderDaySection. The fields are typed loosely so both shapes fit; each
 * constructor fixes which shape they hold, and h casts them back by mode.
 */
package ru.lorlavel.app.ui.tasks;

import com.google.android.gms.internal.mlkit_vision_barcode.C6;

import java.time.LocalDate;
import java.util.List;

import kotlin.Unit;

import ru.lorlavel.app.ui.schedule.ScheduleComposables;

public final class TaskItemContent implements c4.e_2 {
    public final int mode;
    /**
     * state, value and onAction change meaning by mode: a LocalDate, an Integer and a String for
     * mode 2; a TasksUiState, a c4.e_2 content block and a c4.c_2 callback otherwise.
     */
    public final Object state;
    public final List items;
    public final int index;
    public final c4.c_2 onSelect;
    public final Object value;
    public final Object onAction;
    public final c4.a_2 onDismiss;

    /**
     * Always sets mode 2 and stores the coil.disk.b_2 callbacks in onSelect, which compiles only
     * because b_2 is assignable to c4.c_2. The default branch of h casts them back.
     */
    public TaskItemContent(LocalDate state, List items, coil.disk.b_2 callbacks, String text, Integer value, int index, c4.a_2 dismiss, int changed) {
        this.mode = 2;
        this.state = state;
        this.items = items;
        this.onSelect = callbacks;
        this.onAction = text;
        this.value = value;
        this.index = index;
        this.onDismiss = dismiss;
    }

    /**
     * Must be given mode 0 or 1. Any other value sends h to the default branch, whose cast of the
     * TasksUiState to LocalDate throws ClassCastException.
     */
    public TaskItemContent(TasksUiState state, List items, int index, c4.c_2 onSelect, c4.e_2 content, c4.c_2 onAction, c4.a_2 onDismiss, int changed, int mode) {
        this.mode = mode;
        this.state = state;
        this.items = items;
        this.index = index;
        this.onSelect = onSelect;
        this.value = content;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        int composerChangeResult;

        switch (mode) {
            case 0: {
                androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
                ((Integer) changed).getClass();
                composerChangeResult = androidx.compose.runtime.e_2.b0(1);
                c4.c_2 onAction = (c4.c_2) this.onAction;
                c4.a_2 onDismiss = this.onDismiss;
                C6.c((TasksUiState) state, items, index, onSelect, (c4.e_2) value, onAction, onDismiss, composerImpl, composerChangeResult);
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
                ((Integer) changed).getClass();
                composerChangeResult = androidx.compose.runtime.e_2.b0(1);
                c4.c_2 onAction = (c4.c_2) this.onAction;
                c4.a_2 onDismiss = this.onDismiss;
                C6.c((TasksUiState) state, items, index, onSelect, (c4.e_2) value, onAction, onDismiss, composerImpl, composerChangeResult);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
                ((Integer) changed).getClass();
                // Reached for mode 2 and any value other than 0 and 1. It passes e_2.b0(1572865)
                // rather than the e_2.b0(1) used by the C6.c branches.
                composerChangeResult = androidx.compose.runtime.e_2.b0(1572865);
                LocalDate date = (LocalDate) state;
                List list = items;
                coil.disk.b_2 callbacks = (coil.disk.b_2) onSelect;
                int index = this.index;
                c4.a_2 dismiss = this.onDismiss;
                ScheduleComposables.renderDaySection(date, list, callbacks, (String) onAction, (Integer) this.value, index, dismiss, composerImpl, composerChangeResult);
                return Unit.INSTANCE;
            }
        }
    }
}
