/*
 * Loads the task for taskId into the detail state, showing loading first and clearing any old
 * error.
 */
package ru.lorlavel.app.ui.tasks

internal suspend fun TaskDetailViewModel.loadTask() {
    uiState.value = uiState.value.copy(isLoading = true, error = null)
    // Statuses fall back to empty and are stored only when the task loads.
    val statuses = runCatching { apiService.getTaskStatuses() }.getOrDefault(emptyList())
    runCatching { apiService.getTask(taskId) }
        .onSuccess { task -> uiState.value = uiState.value.copy(isLoading = false, task = task, statuses = statuses) }
        .onFailure { e -> uiState.value = uiState.value.copy(isLoading = false, error = e.message) }
}
