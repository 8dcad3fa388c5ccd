package ru.lorlavel.app.ui.tasks

import ru.lorlavel.app.data.model.Employee
import ru.lorlavel.app.data.model.TaskAttachment
import ru.lorlavel.app.data.model.TaskChecklistItem

data class TaskDraft(
    val title: String = "",
    val description: String = "",
    val groupId: Int? = null,
    val priorityId: Int? = null,
    val deadlineIso: String? = null,
    val assignedToId: Int? = null,
    @JvmField val attachments: List<TaskAttachment> = emptyList(),
    val checklist: List<TaskChecklistItem> = emptyList()
) {
    /**
     * A whitespace-only title fails, and the other fields are optional.
     */
    val isValid: Boolean
        get() = title.isNotBlank() && groupId != null && priorityId != null

    /** The assignee under the name the assignee picker reads. */
    val assigneeId: Int? get() = assignedToId

    /** The checklist under the name the lowered task form reads. */
    val steps: List<TaskChecklistItem> get() = checklist
}

/** The draft update of picking [employee] as the assignee, or of unsetting it when it [isAssigned] already. */
class EmployeeFilterUpdate(private val isAssigned: Boolean, private val employee: Employee) : (TaskDraft) -> TaskDraft {
    override fun invoke(draft: TaskDraft): TaskDraft = draft.copy(assignedToId = if (isAssigned) null else employee.id)
}
