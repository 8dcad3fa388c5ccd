package ru.lorlavel.app.ui.schedule

import ru.lorlavel.app.data.model.TaskChecklistItem
import ru.lorlavel.app.ui.tasks.TaskDraft

/**
 * The task form's checklist callback (kind 4): the edited items go to [onChange] as an update of
 * the draft (the draft with that checklist).
 */
class ScheduleLambda(private val kind: Int, private val onChange: Function1<*, *>) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(items: Any?): Any? {
        val update: (TaskDraft) -> TaskDraft = { it.copy(checklist = items as List<TaskChecklistItem>) }
        return (onChange as (Any?) -> Any?)(update)
    }
}
