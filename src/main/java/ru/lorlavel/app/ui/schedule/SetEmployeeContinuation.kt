package ru.lorlavel.app.ui.schedule

class SetEmployeeContinuation(private val viewModel: ScheduleViewModel2, private val employeeId: Int?) {
    operator fun invoke() {
        // Reload only when nothing was requested yet or the employee changed
        if (this.viewModel.pendingReload && this.viewModel.colleagueId == this.employeeId) return
        // pendingReload and colleagueId are set before reloadMonth, so a repeat call for the same
        // employee returns early.
        this.viewModel.pendingReload = true
        this.viewModel.colleagueId = this.employeeId
        this.viewModel.reloadMonth()
    }
}
