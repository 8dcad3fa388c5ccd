/*
 * Fetches task stats into state; a failure keeps the previous stats.
 */
package ru.lorlavel.app.ui.tasks

internal suspend fun TasksViewModel.loadTaskStats() {
    runCatching { apiService.getTaskStats() }
        .onSuccess { stats -> uiState.value = uiState.value.copy(stats = stats) }
}
