/*
 * Fills the detail screen's priority, employee and group lists from three API calls made one after
 * another. It also wraps that work as a block that can be launched in a coroutine scope.
 */
package ru.lorlavel.app.ui.tasks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun TaskDetailViewModel.loadLists() {
    // A call that throws yields an empty list, so one failing list doesn't stop the others or the
    // state update.
    val priorities = runCatching { apiService.getTaskPriorities() }.getOrDefault(emptyList())
    val employees = runCatching { apiService.getEmployees() }.getOrDefault(emptyList())
    val groups = runCatching { apiService.getTaskGroups() }.getOrDefault(emptyList())
    uiState.value = uiState.value.copy(priorities = priorities, employees = employees, groups = groups)
}

/** [loadLists] as the block Java launches (the continuation argument is unused). */
class LoadListsContinuation(private val viewModel: TaskDetailViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadLists()
}
