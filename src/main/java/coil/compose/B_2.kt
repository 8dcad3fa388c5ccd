package coil.compose

import ru.lorlavel.app.ui.tasks.TaskDraft

/**
 * Task-form draft updates that set one text field to value. The deadline comes from the date
 * picker (1) or the today and tomorrow chips (5 and 4), the title (2) and the description (3)
 * from their fields.
 */
class B_2(private val value: String, private val kind: Int) : (TaskDraft) -> TaskDraft {
    override fun invoke(draft: TaskDraft): TaskDraft = when (kind) {
        2 -> draft.copy(title = value)
        3 -> draft.copy(description = value)
        else -> draft.copy(deadlineIso = value)
    }
}
