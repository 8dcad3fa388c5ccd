/*
 * Performs one of two click actions, chosen by the constructor used. Built from a
 * TaskDetailViewModel, it sets a menu state to false, starts LoadListsContinuation when uiState's
 * priorities list is empty, and then sets a dialog state to true. Built from a TaskItem and
 * SharedPreferences, it toggles the item's name in a set-valued state and saves that set under the
 * collapsed_sections key. The $item, $expanded and $prefs fields mean different things in each
 * variant, so invoke casts them branch by branch.
 */
package ru.lorlavel.app.ui.tasks;

import android.content.SharedPreferences;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SectionToggleAction implements functions.ClickCallback {
    // Selects which of the two actions this instance performs.
    public final int variant;
    public final Object $item;
    public final androidx.compose.runtime.MutableState $expanded;
    /**
     * In variant 0 this holds the dialog-visibility MutableState, not preferences.
     */
    public final Object $prefs;

    public SectionToggleAction(TaskItem taskItem, SharedPreferences sharedPreferences, androidx.compose.runtime.MutableState mutableState) {
        this.variant = 1;
        this.$item = taskItem;
        this.$prefs = sharedPreferences;
        this.$expanded = mutableState;
    }

    public SectionToggleAction(TaskDetailViewModel viewModel, androidx.compose.runtime.MutableState menuExpanded, androidx.compose.runtime.MutableState dialogVisible) {
        this.variant = 0;
        this.$item = viewModel;
        this.$expanded = menuExpanded;
        this.$prefs = dialogVisible;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$expanded.setValue(Boolean.FALSE);
                TaskDetailViewModel taskDetailViewModel = (TaskDetailViewModel) this.$item;
                // When the priorities list is not empty, no load starts. The dialog state is set
                // to true in both cases.
                if (((TaskDetailUiState) taskDetailViewModel.uiState.getValue()).priorities.isEmpty()) {
                    kotlinx.coroutines.C_2.u(androidx.lifecycle.U_2.i(taskDetailViewModel), null, null, new LoadListsContinuation(taskDetailViewModel, null), 3);
                }
                ((androidx.compose.runtime.MutableState) this.$prefs).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.MutableState mutableState = this.$expanded;
                Set collapsed = (Set) mutableState.getValue();
                TaskItem taskItem = (TaskItem) this.$item;
                // Uses J_2.a when the name is already present and J_2.d when it is not. The next
                // line calls getValue() after this assignment, so the preferences store the new
                // set, and apply() writes it without blocking the caller.
                mutableState.setValue(collapsed.contains(taskItem.name()) ? kotlin.collections.J_2.a((Set) mutableState.getValue(), taskItem.name()) : kotlin.collections.J_2.d((Set) mutableState.getValue(), taskItem.name()));
                ((SharedPreferences) this.$prefs).edit().putStringSet("collapsed_sections", (Set) mutableState.getValue()).apply();
                return Unit.INSTANCE;
        }
    }
}
