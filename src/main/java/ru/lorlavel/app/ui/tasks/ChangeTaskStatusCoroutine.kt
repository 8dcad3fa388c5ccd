/*
 * Changes a task's status on the server through updateTask and reports the outcome through
 * onResult. On success the task list and initial data are reloaded before onResult(true) is
 * called. On failure the exception message is stored as the error and onResult(false) is called.
 */
package ru.lorlavel.app.ui.tasks

import ru.lorlavel.app.data.model.Task
import ru.lorlavel.app.data.model.TaskStatus
import ru.lorlavel.app.data.model.UpdateTaskRequest
import ru.lorlavel.app.data.model.toBody

suspend fun changeTaskStatusCoroutine(
    viewModel: TasksViewModel,
    task: Task,
    status: TaskStatus,
    onResult: (Boolean) -> Unit
) {
    runCatching {
        viewModel.apiService.updateTask(
            task.id,
            UpdateTaskRequest(statusId = status.id).toBody()
        )
    }.onSuccess {
        viewModel.refreshTasks()
        viewModel.loadInitialData()
        onResult(true)
    }.onFailure { e ->
        viewModel.mutableState.value = viewModel.mutableState.value.copy(error = e.message)
        onResult(false)
    }
}
