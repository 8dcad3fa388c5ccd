/*
 * Bundles a receiver, an integer kind and an argument into one no-argument callback, and on
 * invocation casts both to the types that kind expects and carries out the matching action. Most
 * kinds forward the argument, or its id, to a receiver lambda, while the others update
 * SalaryViewModel state, set a MutableState, start an activity-result launcher or launch task
 * creation in the TasksViewModel scope. The receiver and argument must match the casts for their
 * kind, because a mismatch throws ClassCastException only when the click happens.
 */
package ru.lorlavel.app.ui.salary

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_common.v4_2
import kotlinx.coroutines.launch
import ru.lorlavel.app.data.model.Position
import ru.lorlavel.app.data.model.StoreBalanceItem
import ru.lorlavel.app.data.model.TaskAttachment
import ru.lorlavel.app.data.model.TaskChecklistItem
import ru.lorlavel.app.data.model.TaskGroup
import ru.lorlavel.app.data.model.TaskPriority
import ru.lorlavel.app.data.model.Unavailability
import ru.lorlavel.app.ui.schedule.ScheduleFilter
import ru.lorlavel.app.ui.tasks.CreateTaskCoroutine
import ru.lorlavel.app.ui.tasks.TaskDetailUiState
import ru.lorlavel.app.ui.tasks.TaskOrderComparator
import ru.lorlavel.app.ui.tasks.TasksViewModel

/**
 * Any kind outside 0 to 12 falls to the task-creation branch, so the receiver must then be a
 * TasksViewModel and the argument a () -> Unit.
 */
class ClickAction(val receiver: Any, val kind: Int, val argument: Any) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> (receiver as (EarningType) -> Unit)(argument as EarningType)
            1 -> {
                val value = (argument as PeriodOption).value
                (receiver as (String) -> Unit)(value)
            }
            2 -> {
                val viewModel = receiver as SalaryViewModel
                val mode = argument as PeriodMode
                val state = viewModel.state
                // Reload runs only when the mode actually changes, so tapping the current mode
                // again leaves both the state and the data untouched.
                if (mode != state.value.periodMode) {
                    state.value = state.value.copy(periodMode = mode)
                    viewModel.reload()
                }
            }
            3 -> {
                val id = (argument as Unavailability).id
                (receiver as (Int?) -> Unit)(id)
            }
            4 -> (receiver as (ScheduleFilter) -> Unit)(argument as ScheduleFilter)
            5 -> {
                val id = (argument as Position).id
                (receiver as (Int?) -> Unit)(id)
            }
            6 -> (receiver as (StoreBalanceItem) -> Unit)(argument as StoreBalanceItem)
            // Here the roles are swapped: the receiver is the attachment, and the argument is the
            // state that receives it.
            7 -> (argument as MutableState<TaskAttachment?>).value = receiver as TaskAttachment
            8 -> (receiver as (TaskAttachment) -> Unit)(argument as TaskAttachment)
            9 -> {
                // The receiver gets the inverted done flag, so each tap toggles the item; for
                // example, an item with done = true is reported as false.
                val item = argument as TaskChecklistItem
                (receiver as (TaskChecklistItem, Boolean) -> Unit)(item, !item.done)
            }
            // The launcher starts only while no upload is in progress, so taps made during an
            // upload do nothing.
            10 -> if (!(receiver as TaskDetailUiState).isUploading) {
                val request = v4_2.a()
                (argument as ManagedActivityResultLauncher<Any?, *>).launch(request)
            }
            11 -> {
                val update = coil.disk.b_2(19, argument as TaskGroup)
                (receiver as (Any) -> Unit)(update)
            }
            12 -> {
                val update = coil.disk.b_2(20, argument as TaskPriority)
                (receiver as (Any) -> Unit)(update)
            }
            else -> {
                val viewModel = receiver as TasksViewModel
                val onDone = argument as () -> Unit
                val state = viewModel.uiState.value
                val draft = state.draft
                val statuses = state.statuses
                // New tasks start in "CREATED", or in the first status by order if there is none
                val status = statuses.firstOrNull { it.code == "CREATED" }
                    ?: statuses.sortedWith(TaskOrderComparator(3)).firstOrNull()
                // If the status list is empty, no status is found and the tap does nothing; an
                // invalid draft is ignored in the same way.
                if (status != null) {
                    val statusId = status.id
                    if (draft.isValid) {
                        // Creation runs in viewModelScope, so it is cancelled along with the view
                        // model, and onDone goes to the coroutine rather than being called here.
                        viewModel.viewModelScope.launch(
                            block = CreateTaskCoroutine(viewModel, state, draft, statusId, onDone, null)
                        )
                    }
                }
            }
        }
    }
}
