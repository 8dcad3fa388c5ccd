package ru.lorlavel.app.data.model

data class CertificationForm(
    val id: Int,
    val title: String,
    val description: String?,
    val positionId: Int?,
    val position: Position?,
    val positionIds: List<Int>? = null,
    val validUntil: String?,
    val questions: List<CertificationQuestion>
) {
    /**
     * A null positionIds falls back to the single positionId, if any. An empty list matches every
     * position; otherwise the position must be listed, e.g. [2, 5] matches 5 but not null.
     */
    fun isForPosition(jobPositionId: Int?): Boolean {
        val ids = positionIds ?: listOfNotNull(positionId)
        if (ids.isEmpty()) return true
        return jobPositionId != null && ids.contains(jobPositionId)
    }
}
