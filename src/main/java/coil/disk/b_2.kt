package coil.disk

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import ru.lorlavel.app.data.model.FloorMenu
import ru.lorlavel.app.data.model.FloorOverview
import ru.lorlavel.app.data.model.TaskChecklistItem
import ru.lorlavel.app.data.model.TaskGroup
import ru.lorlavel.app.data.model.TaskPriority
import ru.lorlavel.app.ui.messenger.ConversationsUiState
import ru.lorlavel.app.ui.tasks.TaskDraft

/**
 * One-argument lambdas over [captured], picked by [kind]:
 * - lazy-list keys by index: 3 menu sections, 5 floor zones, 10 messenger search results;
 * - 9 a frame callback that sets the captured clock state to the current elapsed time;
 * - 12 a keyboard action that calls the captured callback;
 * - 17 the index of a position id in the captured map;
 * - task-draft updates: 18 assignee, 19 group, 20 priority, 21 checklist.
 */
class b_2(private val kind: Int, private val captured: Any?) : c4.c_2 {
    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?): Any? = when (kind) {
        3 -> (captured as FloorMenu).sections[p1 as Int].id
        5 -> (captured as FloorOverview).zones[p1 as Int].id
        9 -> (captured as MutableState<Long>).value = SystemClock.elapsedRealtime()
        10 -> (captured as ConversationsUiState).searchResults[p1 as Int].id
        12 -> (captured as () -> Unit)()
        17 -> (captured as Map<*, *>)[p1]
        18 -> (p1 as TaskDraft).copy(assignedToId = captured as Int?)
        19 -> (p1 as TaskDraft).copy(groupId = (captured as TaskGroup).id)
        20 -> (p1 as TaskDraft).copy(priorityId = (captured as TaskPriority).id)
        else -> (p1 as TaskDraft).copy(checklist = captured as List<TaskChecklistItem>)
    }
}
