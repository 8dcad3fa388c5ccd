/*
 * Bundles a checklist id, title, employee name and items; clientSubmissionId defaults to null.
 */
package ru.lorlavel.app.data.model

data class SubmitChecklistRequest(
    val checklistId: Int,
    val title: String,
    val employeeName: String,
    val items: List<SubmitChecklistItem>,
    val clientSubmissionId: String? = null,
)
