/*
 * Builds one task row of a lazy list from the task at the given index, passing a completion flag,
 * a remembered completion callback and the card content to C6.k.
 */
package ru.lorlavel.app.ui.tasks

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import coil.util.h_2
import com.google.android.gms.internal.mlkit_vision_barcode.C6
import ru.lorlavel.app.data.model.Task
import ru.lorlavel.app.ui.dashboard.DashboardLambda2

class TaskCardItem(
    private val items: List<Task>,
    private val onComplete: (Task, Boolean) -> Unit,
    private val state: TasksUiState,
    private val onOpen: (Task) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val task = items[index]
        val isCompleted = task.status.isFinal || task.isArchived
        // Completion needs a task that is neither final nor archived; missing permissions allow
        // it, and only an explicit false canEdit forbids it.
        val canComplete = !isCompleted && (task.userPermissions?.canEdit ?: true)
        // Keyed on the callback and the task, so the wrapped callback is rebuilt only when either
        // of them changes.
        val onCompleteTask = remember(onComplete, task) { h_2(onComplete, 4, task) }
        val content = DashboardLambda2(task, state, onOpen, 15)
        C6.k(canComplete, onCompleteTask, content)
    }
}
