/*
 * Handles single-argument callbacks for several screens and picks the action by the integer id.
 * Each branch casts the receiver to one view model type and the argument to the type that branch
 * expects. It then either updates that view model's state or starts work in its coroutine scope.
 * Ids 0 to 5 have their own branches, and every other id goes to the task view filter toggle. If
 * the receiver or argument has the wrong type, the cast throws ClassCastException.
 */
package ru.lorlavel.app.ui.schedule

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.lorlavel.app.ui.tasks.TaskDraft
import ru.lorlavel.app.ui.tasks.TasksViewModel
import ru.lorlavel.app.ui.tasks.TaskDetailViewModel
import ru.lorlavel.app.ui.tasks.UploadAttachmentContinuation
import ru.lorlavel.app.data.model.TaskAttachment
import ru.lorlavel.app.ui.storebalance.StoreBalanceViewModel

/** Обработчики действий экранов; конкретное действие выбирается по [id]. */
class ScheduleActionHandler(
    private val id: Int,
    private val receiver: Any,
) : Function1<Any?, Unit> {

    override operator fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                val viewModel = receiver as ScheduleViewModel
                // This is a nullable cast, so a null argument clears the selected position.
                val positionId = p1 as Int?
                viewModel.uiState.value = viewModel.uiState.value
                    .copy(selectedPositionId = positionId)
            }
            1 -> {
                val query = p1 as String
                val viewModel = receiver as StoreBalanceViewModel
                viewModel.setSearchQuery(query)
            }
            2 -> {
                val str = p1 as String
                val viewModel = receiver as TaskDetailViewModel
                viewModel.uiState.value = viewModel.uiState.value
                    .copy(newComment = str)
            }
            3 -> {
                // The argument is a function that transforms the draft. It is applied to the
                // current draft, and the result is stored back in the state.
                val update = p1 as (TaskDraft) -> TaskDraft
                val viewModel = receiver as TasksViewModel
                viewModel.mutableState.value = viewModel.mutableState.value
                    .copy(draft = update(viewModel.mutableState.value.draft))
            }
            4 -> {
                val uri = p1 as String
                val viewModel = receiver as TasksViewModel
                // The upload runs in the view model's coroutine scope, so it is cancelled together
                // with the view model. This handler returns before the upload finishes.
                viewModel.viewModelScope.launch(
                    block = UploadAttachmentContinuation(viewModel, uri, null)
                )
            }
            5 -> {
                val attachment = p1 as TaskAttachment
                val viewModel = receiver as TasksViewModel
                val draftState = viewModel.mutableState.value
                val current = viewModel.mutableState.value.draft
                var filtered = viewModel.mutableState.value.draft.attachments
                // Keeps only the attachments whose url differs from the removed one, so every
                // entry with that url is dropped. For example, urls [a, b, a] with a removed leave
                // [b].
                val filteredAttachments = buildList(filtered.size) {
                    for (element in filtered) {
                        if (element.url != attachment.url) {
                            add(element)
                        }
                    }
                }
                viewModel.mutableState.value = draftState.copy(
                    draft = current.copy(attachments = filteredAttachments)
                )
            }
            else -> {
                val value = p1 as String
                val viewModel = receiver as TasksViewModel
                val state = viewModel.mutableState.value
                // Повторный выбор того же значения сбрасывает фильтр на "all"
                val effectiveValue =
                    if (state.filter.view == value && !state.overdueOnly) "all" else value
                // overdueOnly is always cleared here. When it was set, choosing the current view
                // again keeps that view instead of resetting it. For example, view "mine" with
                // overdueOnly true stays "mine".
                viewModel.mutableState.value = state.copy(
                    filter = state.filter.copy(view = effectiveValue),
                    overdueOnly = false
                )
                // Reference data is reloaded after every filter change made through this branch.
                viewModel.loadReferenceData()
            }
        }
    }
}
