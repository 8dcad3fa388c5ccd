/*
 * A suspend function object taking a CoroutineScope. Each call reads the employee id at that
 * moment and passes it to viewModel.refresh.
 */
package ru.lorlavel.app.ui.dashboard

import kotlinx.coroutines.CoroutineScope

import ru.lorlavel.app.data.model.User

// Reloads the dashboard for the current user's employee
class EmployeeIdLoader(
    private val viewModel: DashboardViewModel,
    private val currentUser: User?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val employeeId = currentUser?.employee?.id
        // A null user or employee passes a null id; the second argument is always false.
        viewModel.refresh(employeeId, false)
    }
}
