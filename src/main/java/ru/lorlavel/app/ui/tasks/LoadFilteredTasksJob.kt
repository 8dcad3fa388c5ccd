package ru.lorlavel.app.ui.tasks

internal suspend fun TasksViewModel.loadFilteredTasks() {
    // The filter is read once, so later changes need another call.
    val f = uiState.value.filter
    // Clears any old error as loading starts.
    uiState.value = uiState.value.copy(isLoading = true, error = null)
    runCatching {
        apiService.getTasks(
            groupId = f.groupId,
            statusId = f.statusId,
            priorityId = f.priorityId,
            assignedToId = f.assignedToId,
            isArchived = f.isArchived,
            view = f.view
        )
    }
        .onSuccess { tasks -> uiState.value = uiState.value.copy(isLoading = false, tasks = tasks) }
        .onFailure { e -> uiState.value = uiState.value.copy(isLoading = false, error = e.message) }
}
