/*
 * Sends a background request that changes only the status of one task, then puts the task returned
 * by the server into the list in place of the old one with the same id. After that it reloads the
 * task statistics through loadInitialData. Any exception ends in the state's error message
 * instead. onResult, when given, gets true or false once the state has been updated.
 */
package ru.lorlavel.app.ui.tasks

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.lorlavel.app.data.model.Task
import ru.lorlavel.app.data.model.UpdateTaskRequest
import ru.lorlavel.app.data.model.toBody

fun TasksViewModel.updateTaskStatus(
    task: Task,
    statusId: Int,
    onResult: ((Boolean) -> Unit)? = null
) {
    viewModelScope.launch {
        runCatching {
            // В запросе меняется только статус
            val reqObj = UpdateTaskRequest(statusId = statusId)
            val body = reqObj.toBody()
            apiService.updateTask(task.id, body)
        }.onSuccess { updated ->
            val cur = _state.value
            // Tasks with other ids stay as they are, and if the returned id is not in the list,
            // the list does not change.
            _state.value = cur.copy(
                tasks = cur.tasks.map { if (it.id == updated.id) updated else it }
            )
            // Перезагружаем начальные данные
            loadInitialData()
            onResult?.invoke(true)
        }.onFailure { e ->
            _state.value = _state.value.copy(
                error = e.message
            )
            onResult?.invoke(false)
        }
    }
}
