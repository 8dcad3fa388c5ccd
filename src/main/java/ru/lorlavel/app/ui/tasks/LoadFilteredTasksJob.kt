package ru.lorlavel.app.ui.tasks

internal suspend fun TasksViewModel.loadFilteredTasks(showLoading: Boolean = true) {
    // The filter is read once, so later changes need another call.
    val f = uiState.value.filter
    // Clears any old error as loading starts; a quiet reload keeps the loading flag as it is.
    uiState.value = uiState.value.copy(isLoading = showLoading || uiState.value.isLoading, error = null)
    runCatching {
        // The service is Java, so the query values go in its order: group, status, priority,
        // assignee, archived, view.
        apiService.getTasks(f.groupId, f.statusId, f.priorityId, f.assignedToId, f.isArchived, f.view)
    }
        .onSuccess { tasks -> uiState.value = uiState.value.copy(isLoading = false, tasks = tasks) }
        .onFailure { e -> uiState.value = uiState.value.copy(isLoading = false, error = e.message) }
}
