/*
 * Loads the status, priority, group and employee lists in turn into the tasks state, each falling
 * back to an empty list when its request fails.
 */
package ru.lorlavel.app.ui.tasks

internal suspend fun TasksViewModel.loadTaskLists() {
    val statuses = runCatching { apiService.getTaskStatuses() }.getOrDefault(emptyList())
    val priorities = runCatching { apiService.getTaskPriorities() }.getOrDefault(emptyList())
    val groups = runCatching { apiService.getTaskGroups() }.getOrDefault(emptyList())
    val employees = runCatching { apiService.getEmployees() }.getOrDefault(emptyList())
    // A single update after all four requests, so the lists appear together.
    uiState.value = uiState.value.copy(
        statuses = statuses, priorities = priorities, groups = groups, employees = employees
    )
}
