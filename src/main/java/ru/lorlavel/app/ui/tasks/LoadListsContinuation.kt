package ru.lorlavel.app.ui.tasks

private suspend fun TaskDetailViewModel.loadLists() {
    val priorities = runCatching { apiService.getTaskPriorities() }.getOrDefault(emptyList())
    val employees = runCatching { apiService.getEmployees() }.getOrDefault(emptyList())
    val groups = runCatching { apiService.getTaskGroups() }.getOrDefault(emptyList())
    // Each list falls back to empty independently; one copy applies all three.
    uiState.value = uiState.value.copy(priorities = priorities, employees = employees, groups = groups)
}
