/*
 * Packs two unrelated callbacks into one function object. The constructor picks the branch and
 * stores its captured values in shared untyped fields, which invoke casts back according to kind.
 * The staff branch ignores its argument, passes the first staff entry and three states to C5.o,
 * then clears the query. The task branch receives a LazyListScope and, for each task group in enum
 * order that has tasks, adds a keyed header and, unless that group is collapsed, one keyed row per
 * task.
 */
package ru.lorlavel.app.ui.floor

import android.content.SharedPreferences
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.mlkit_vision_barcode.C5
import haptics.Haptics
import ru.lorlavel.app.data.model.StaffItem
import ru.lorlavel.app.data.model.Task
import ru.lorlavel.app.ui.salary.SalaryValueMapper
import ru.lorlavel.app.ui.tasks.TaskCardItem
import ru.lorlavel.app.ui.tasks.TaskGroup
import ru.lorlavel.app.ui.tasks.TasksUiState

// kind 0: keyboard "done" action picking the first matching staff member;
// kind 1: grouped task list content with collapsible section headers.
class FloorSectionsLambda : (Any?) -> Unit {
    /**
     * Fixed by the constructor; invoke treats any value other than 0 as the task-list branch.
     */
    val kind: Int
    val source: Any?
    val state: MutableState<*>
    /**
     * Each field's meaning depends on kind: for kind 0, extra holds the haptics, and for kind 1 it
     * holds the task click callback.
     */
    val extra: Any?
    val primary: Any?
    val secondary: Any?
    val tertiary: Any?

    constructor(
        list: List<StaffItem>,
        expanded: MutableState<*>,
        haptic: Haptics,
        hourly: MutableState<*>,
        dailyText: MutableState<*>,
        query: MutableState<String>
    ) {
        kind = 0
        source = list
        state = expanded
        extra = haptic
        primary = hourly
        secondary = dailyText
        tertiary = query
    }

    /**
     * The field mapping differs from the staff constructor: preferences go to primary, the change
     * callback to secondary, and the click callback to extra.
     */
    constructor(
        grouped: Map<TaskGroup, List<*>>,
        collapsedGroups: MutableState<Set<String>>,
        preferences: SharedPreferences,
        onTaskChange: Function2<*, *, *>,
        uiState: TasksUiState,
        onTaskClick: Function1<*, *>
    ) {
        kind = 1
        source = grouped
        state = collapsedGroups
        primary = preferences
        secondary = onTaskChange
        tertiary = uiState
        extra = onTaskClick
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                // Only the first entry is used, and an empty list makes the action do nothing, so
                // the query text is left as typed.
                val staff = (source as List<*>).firstOrNull() as StaffItem?
                if (staff != null) {
                    C5.o(
                        state,
                        extra as Haptics,
                        primary as MutableState<*>,
                        secondary as MutableState<*>,
                        staff
                    )
                    (tertiary as MutableState<String>).value = ""
                }
            }
            else -> {
                val scope = receiver as LazyListScope
                for (group in TaskGroup.entries) {
                    // A group that is absent from the map counts as empty, so it gets neither a
                    // header nor rows.
                    val list = (source as Map<*, *>)[group] as List<*>? ?: emptyList<Any?>()
                    if (list.isNotEmpty()) {
                        val collapsedGroups = state
                        // Collapse is looked up by the group's name string in the set, read at the
                        // time the list content is built.
                        val collapsed = (collapsedGroups.value as Set<*>).contains(group.name)
                        val preferences = primary as SharedPreferences
                        // The h_ prefix plus the group name gives each header a stable key that
                        // differs per group.
                        scope.item(key = "h_" + group.name) {
                            TaskGroupHeader(group, list, collapsed, preferences, collapsedGroups)
                        }
                        if (!collapsed) {
                            val uiState = tertiary as TasksUiState
                            val onTaskClick = extra as Function1<*, *>
                            val onTaskChange = secondary as Function2<*, *, *>
                            // A fresh key mapper is made per group; the !! below throws if it
                            // yields null for any task when the list requests keys.
                            val keyMapper = SalaryValueMapper(10)
                            val row = TaskCardItem(list as List<Task>, onTaskChange as (Task, Boolean) -> Unit, uiState, onTaskClick as (Task) -> Unit)
                            // Keying rows by task rather than position lets the lazy list keep
                            // per-item state when tasks are reordered.
                            scope.items(list.size, key = { keyMapper(list[it])!! }) { row(this, it) }
                        }
                    }
                }
            }
        }
    }
}
