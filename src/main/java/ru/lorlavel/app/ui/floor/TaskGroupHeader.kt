package ru.lorlavel.app.ui.floor

import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.google.android.gms.internal.mlkit_vision_barcode.C6
import ru.lorlavel.app.ui.tasks.SectionToggleAction
import ru.lorlavel.app.ui.tasks.TaskGroup

/**
 * The header of a task group in the grouped task list (FloorSectionsLambda, kind 1): its title and
 * count; a tap folds or unfolds it and keeps the folded groups in [preferences].
 */
@Composable
internal fun TaskGroupHeader(group: TaskGroup, tasks: List<*>, collapsed: Boolean, preferences: SharedPreferences, collapsedGroups: MutableState<*>) {
    val onToggle = remember(group, preferences) { SectionToggleAction(group, preferences, collapsedGroups) }
    C6.b(group, tasks.size, !collapsed) { onToggle.invoke() }
}
