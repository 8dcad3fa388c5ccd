/*
 * Applies a chosen status to one task at most once while its id stays in completedIds. It calls
 * a(0) on the list state, records the id, then passes the task, target status id and a completion
 * callback to onStatusChange.
 */
package ru.lorlavel.app.ui.tasks

import androidx.compose.runtime.MutableState
import ru.lorlavel.app.data.model.Task
import ru.lorlavel.app.data.model.TaskStatus

internal class TaskStatusChangeHandler(
    val task: Task,
    val listState: f0.a_2,
    val onStatusChange: (Task, Int?, () -> Unit) -> Unit,
    val completedIds: MutableState<Set<Int>>
) :
    (TaskStatus) -> Unit {
    override fun invoke(target: TaskStatus) {
        if (task.id !in completedIds.value) {
            (listState as f0.b_2).a(0)
            // The id is recorded before the handler runs, so a repeated pick for the same task is
            // ignored.
            completedIds.value = completedIds.value + task.id
            val handler: (Task, Int?, () -> Unit) -> Unit = onStatusChange
            val changedTask: Task = task
            val statusId: Int? = target.id
            val onDone = coil.util.h_2(task, 5, completedIds)
            handler(changedTask, statusId, onDone)
        }
    }
}
