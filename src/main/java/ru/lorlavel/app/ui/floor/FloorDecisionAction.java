/*
 * Click handler that reports a fixed decision or the current filter to onEvent, chosen by
 * caseIndex. Branches 0, 1 and 2 set pendingState to false and then send "reject", "manual" or
 * "accept"; any other index sends the value pendingState holds, unchanged.
 */
package ru.lorlavel.app.ui.floor;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import ru.lorlavel.app.ui.tasks.TasksFilter;

import util.ClickCallback;
import util.Consumer;

public final class FloorDecisionAction implements ClickCallback {
    public final int caseIndex;
    public final Consumer onEvent;
    public final MutableState pendingState;

    public FloorDecisionAction(Consumer consumer, MutableState mutableState, int i) {
        this.caseIndex = i;
        this.onEvent = consumer;
        this.pendingState = mutableState;
    }

    @Override // util.ClickCallback
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // The flag is cleared before the event goes out, so onEvent already sees false if
                // it reads the state.
                this.pendingState.setValue(Boolean.FALSE);
                this.onEvent.accept("reject");
                return Unit.INSTANCE;
            case 1:
                this.pendingState.setValue(Boolean.FALSE);
                this.onEvent.accept("manual");
                return Unit.INSTANCE;
            case 2:
                this.pendingState.setValue(Boolean.FALSE);
                this.onEvent.accept("accept");
                return Unit.INSTANCE;
            default:
                // In this branch pendingState must hold a TasksFilter, or the cast fails.
                TasksFilter tasksFilter = (TasksFilter) this.pendingState.getValue();
                this.onEvent.accept(tasksFilter);
                return Unit.INSTANCE;
        }
    }
}
