package ru.lorlavel.app.ui.tasks

import androidx.compose.runtime.Composer
import ru.lorlavel.app.data.model.TaskChecklistItem

/** The checklist composables under the facade name the lowered callers use (TaskChecklist.kt's own facade is TaskChecklistUi). */
object TaskChecklistKt {
    /** The task form's checklist editor: [items] with [onChange] getting the edited list. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun TaskChecklist(items: List<*>, onChange: Function1<*, *>, composer: Composer, changed: Int) =
        editChecklist(items as List<TaskChecklistItem>) { (onChange as (Any?) -> Any?)(it) }

    /** A task's checklist with its progress; a tap toggles an item through [onToggle] while [canToggle]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun editChecklist(items: List<*>, canToggle: Boolean, onToggle: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) =
        showChecklist(items as List<TaskChecklistItem>, canToggle) { id, done -> onToggle(id, done) }
}
