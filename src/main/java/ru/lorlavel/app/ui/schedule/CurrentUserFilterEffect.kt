/*
 * Copies the current user's id and the id of that user's employee into the schedule view model's
 * UI state. All other state fields stay as they were.
 */
package ru.lorlavel.app.ui.schedule

import ru.lorlavel.app.data.model.User

/** Кладём id текущего пользователя и его сотрудника в state. */
class CurrentUserFilterEffect(
    private val viewModel: ScheduleViewModel,
    private val currentUser: User?,
) {
    suspend operator fun invoke() {
        // A null user gives null for both ids. A user without an employee gives a null employee id
        // only.
        val currentEmployeeId = currentUser?.employee?.id
        val currentUserId = currentUser?.id
        viewModel.uiState.value = viewModel.uiState.value.copy(
            currentEmployeeId = currentEmployeeId,
            currentUserId = currentUserId,
        )
    }
}
