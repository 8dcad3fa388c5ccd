/*
 * Fills a lazy list with one summary row and then one row per task. The summary row is keyed
 * "summary". Each task row takes its key from SalaryValueMapper(12) and its content type from
 * ContentTypeSelector.FOURTH, both looked up by index into tasks. Row content is a
 * TaskListItemContent that shares the callbacks, list state, status handler and completedIds.
 */
package ru.lorlavel.app.ui.tasks

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import ru.lorlavel.app.data.model.Task
import ru.lorlavel.app.data.model.TaskStatus
import ru.lorlavel.app.ui.certification.CertificationContentLambda2
import ru.lorlavel.app.ui.salary.SalaryValueMapper

internal class TaskListContent(
    val tasks: List<Task>,
    val status: TaskStatus,
    val index: Int,
    val callbacks: TasksUiState,
    val onAction: (Task) -> Unit,
    val listState: f0.a_2,
    val onStatusChange: (Task, Int?, () -> Unit) -> Unit,
    val options: List<TaskStatus>,
    val completedIds: MutableState<Set<Int>>
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val summaryContent = CertificationContentLambda2(status, tasks, index, 4)

        scope.item(key = "summary", content = androidx.compose.runtime.internal.c_2(912982907, summaryContent, true))

        // Every task must map to a non-null key, since the result is asserted with !!. Lazy lists
        // also require keys to be unique, and that includes not colliding with "summary".
        val keySelector = SalaryValueMapper(12)

        val itemContent = TaskListItemContent(
            tasks, callbacks, onAction, listState, onStatusChange, options, completedIds
        )

        // Keys and content types are resolved from the task at each position.
        scope.items(
            tasks.size,
            { i: Int -> keySelector(tasks[i])!! },
            { i: Int -> ContentTypeSelector.FOURTH(tasks[i]) },
            androidx.compose.runtime.internal.c_2(-632812321, itemContent, true)
        )
    }

}
