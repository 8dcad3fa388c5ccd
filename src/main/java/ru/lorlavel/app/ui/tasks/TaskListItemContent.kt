/*
 * Renders one task row by index: it picks the task, works out where a quick move should send it,
 * and passes that target to C6.l. The moving flag, a remembered status-change handler and the view
 * settings go with it. The set of moving task ids is shared state that is read here and also given
 * to the handler.
 */
package ru.lorlavel.app.ui.tasks

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import com.google.android.gms.internal.mlkit_vision_barcode.C6
import ru.lorlavel.app.data.model.Task
import ru.lorlavel.app.data.model.TaskStatus

/** Тело одной строки списка. */
class TaskListItemContent(
    private val tasks: List<Task>,
    private val state: TasksUiState,
    private val onOpen: (Task) -> Unit,
    private val haptic: HapticFeedback,
    private val onMove: (Task, Int?, () -> Unit) -> Unit,
    private val statuses: List<TaskStatus>,
    private val movingDelegate: MutableState<Set<Int>>,
) : (LazyItemScope, Int) -> Unit {

    @Composable
    override operator fun invoke(itemScope: LazyItemScope, index: Int) {
        val task = tasks[index]

        val viewMode = state.taskViewMode
        val overdueCount = state.overdueCount
        val clickMod = Modifier.withClickable { onOpen(task) }
        // Следующий нефинальный статус; после последнего (или если текущий не найден) — финальный
        val nextStatusForMove: TaskStatus? = if (!task.status.isFinal && !task.isArchived &&
            (task.userPermissions == null || task.userPermissions.canEdit)) {
            // Reached only for a non-final, non-archived task whose permissions are null or allow
            // editing; every other task gets no move target.
            val nonFinal = statuses.filter { !it.isFinal }
            val currentIndex = nonFinal.indexOfFirst { it.id == task.status.id }
            // With non-final statuses [A, B, C], a task in B moves to C, while a task in C or in a
            // status absent from the list gets finalStatus.
            if (currentIndex >= 0 && currentIndex + 1 < nonFinal.size) nonFinal[currentIndex + 1]
            else state.finalStatus
        } else null

        val isMoving = movingDelegate.value.contains(task.id)
        // Remembered per task, haptic and onMove, so recompositions reuse one handler.
        val moveHandler = remember(task, haptic, onMove) {
            TaskStatusChangeHandler(task, haptic, onMove, movingDelegate)
        }
        C6.l(
            task,
            viewMode,
            overdueCount,
            clickMod,
            false,
            nextStatusForMove,
            isMoving,
            moveHandler,
        )
    }
}
