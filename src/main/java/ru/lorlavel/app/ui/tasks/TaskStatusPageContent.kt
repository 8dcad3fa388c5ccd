/*
 * Fills one pager page per status: the page index selects a status and the tasks are filtered to
 * it. An empty page shows a message and a non-empty one shows a lazy list. That list path counts
 * overdue tasks, keeps a list state per page, passes it with scrollTarget to C6.h, and hands a
 * remembered TaskListContent to T2_2.a.
 */
package ru.lorlavel.app.ui.tasks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.C6
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_common.T2_2
import ru.lorlavel.app.data.model.Task
import ru.lorlavel.app.data.model.TaskStatus
import theme.AppColors

class TaskStatusPageContent(
    private val statuses: List<TaskStatus>,
    private val tasks: List<Task>,
    private val scrollTarget: Int,
    private val state: TasksUiState,
    private val onOpen: (Task) -> Unit,
    private val haptic: HapticFeedback,
    private val onMove: (Task, Int?, () -> Unit) -> Unit,
    private val movingDelegate: MutableState<Set<Int>>,
) {
    @Composable
    operator fun invoke(
        pagerScope: PagerScope,
        page: Int,
    ) {
        // page must be below statuses.size or the lookup throws.
        val status = statuses[page]
        // Tasks are matched by status id rather than by object equality.
        val tasksForStatus = tasks.filter { it.status.id == status.id }

        // Empty pages skip the list, its state and the overdue count entirely.
        if (tasksForStatus.isEmpty()) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopCenter,
            ) {
                Text(
                    text = r5.b("Нет задач в этом статусе", "No tasks in this status"),
                    modifier = Modifier.padding(top = 48.dp),
                    color = AppColors.textSecondary,
                )
            }
        } else {
            // Counted over this page's tasks only; for example, 5 tasks of which 2 report OVERDUE
            // give 2.
            val overdueCount = tasksForStatus.count {
                TaskTimeUtils.getTaskStatus(it.deadlineDate, it.status.isFinal) == TaskDueStatus.OVERDUE
            }
            // Created per page, so each page keeps its own scroll position while it stays
            // composed.
            val listState = rememberLazyListState()
            C6.h(scrollTarget, listState)
            val contentPadding = PaddingValues(top = 12.dp, bottom = 16.dp)
            val arrangement = Arrangement.spacedBy(10.dp)
            // filter yields a new list on each pass, but List equality compares elements, so
            // unchanged contents keep the same TaskListContent; movingDelegate is not among the
            // keys.
            val listContent = remember(status, tasksForStatus, overdueCount, state, onOpen, statuses, haptic, onMove) {
                TaskListContent(
                    tasksForStatus,
                    status,
                    overdueCount,
                    state,
                    onOpen,
                    haptic,
                    onMove,
                    statuses,
                    movingDelegate,
                )
            }
            T2_2.a(
                state = listState,
                contentPadding = contentPadding,
                verticalArrangement = arrangement,
                content = listContent,
            )
        }
    }
}
