/*
 * Reads the current session from userPreferences to get the employee's name and id, then stores
 * both in the state. A missing session or a failed read gives null.
 */
package ru.lorlavel.app.ui.tasks

import kotlinx.coroutines.flow.first

suspend fun loadEmployeeIdCoroutine(viewModel: TasksViewModel) {
    val name = runCatching { viewModel.userPreferences.sessionFlow.first()?.employee?.name }.getOrNull()
    val employeeId = runCatching {
        viewModel.userPreferences.sessionFlow.first()?.employee?.id
    }.getOrNull()
    val current = viewModel.mutableState.value
    viewModel.mutableState.value = current.copy(userName = name, currentEmployeeId = employeeId)
}
