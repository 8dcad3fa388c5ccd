/*
 * Undoes part of the task screen's state when a() runs. Mode 0 resets the filter and reloads
 * reference data; any other mode swaps in an empty TaskDraft. Both then set loading to false.
 */
package ru.lorlavel.app.ui.tasks;

import kotlin.Unit;

public final class TaskResetAction implements c4.a_2 {
    public final int mode;
    public final TasksViewModel viewModel;
    public final androidx.compose.runtime.m0_2 loading;

    public TaskResetAction(TasksViewModel viewModel, androidx.compose.runtime.m0_2 loading, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.loading = loading;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0: {
                TasksViewModel viewModel = this.viewModel;
                kotlinx.coroutines.flow.MutableStateFlow mutableState = viewModel.mutableState;
                // Only the view is carried over from the current filter, into a new TasksFilter
                // built with 62. The state is written before loadReferenceData runs, so anything
                // that call reads from mutableState already sees the reset filter.
                TasksFilter filter = ((TasksUiState) mutableState.getValue()).filter;
                // Reset the filter to its view only, then reload
                mutableState.setValue(TasksUiState.copy(
                    (TasksUiState) mutableState.getValue(),
                    false, null, null, null, null, null, null,
                    new TasksFilter(filter.view, 62),
                    false, null, false, false, null, null, null, 32639
                ));
                viewModel.loadReferenceData();
                loading.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                // Unlike mode 0, this branch leaves the filter alone and does not call
                // loadReferenceData.
                kotlinx.coroutines.flow.MutableStateFlow mutableState = viewModel.mutableState;
                // Replace the draft with an empty one
                mutableState.setValue(TasksUiState.copy(
                    (TasksUiState) mutableState.getValue(),
                    false, null, null, null, null, null, null, null,
                    false,
                    new TaskDraft(), false, false, null, null, null, 32255
                ));
                loading.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
