/*
 * Describes a checklist with its items, position targeting, gallery permission and submitted-today
 * flag, and decides which positions it applies to.
 */
package ru.lorlavel.app.data.model

data class Checklist(
    val id: Int,
    val title: String,
    val positionId: Int?,
    val position: Position?,
    val positionIds: List<Int>? = null,
    val allowGalleryUpload: Boolean = true,
    val items: List<ChecklistItem>,
    val submittedToday: Boolean = false
) {
    fun isForPosition(targetPositionId: Int?): Boolean {
        // positionIds, when present even if empty, overrides the single positionId.
        val effectivePositionIds = positionIds ?: listOfNotNull(positionId)
        // No targets means any position matches; e.g. ids [3, 5] accept 5 but reject null.
        return effectivePositionIds.isEmpty() || (targetPositionId != null && effectivePositionIds.contains(targetPositionId))
    }
}
