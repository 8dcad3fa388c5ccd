package ru.lorlavel.app.ui.tasks

data class TaskDraft(
    val title: String = "",
    val description: String = "",
    val groupId: Int? = null,
    val priorityId: Int? = null,
    val deadlineIso: String? = null,
    val assignedToId: Int? = null,
    val attachments: List<Any> = emptyList(),
    val checklist: List<Any> = emptyList()
) {
    /**
     * A whitespace-only title fails, and the other fields are optional.
     */
    val isValid: Boolean
        get() = title.isNotBlank() && groupId != null && priorityId != null
}
