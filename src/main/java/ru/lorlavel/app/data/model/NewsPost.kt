/*
 * Models a news post whose visibility depends on the positions it targets.
 */
package ru.lorlavel.app.data.model

data class NewsPost(
    val id: Int,
    val title: String,
    val content: String?,
    val imageUrl: String?,
    val createdAt: String,
    val author: Employee?,
    val positions: List<Position>? = null,
    val position: Position? = null,
) {
    /**
     * A non-null positions list, even an empty one, overrides the single position.
     */
    val targetPositions: List<Position>
        get() = positions ?: listOfNotNull(position)

    fun isVisibleTo(positionId: Int?): Boolean {
        val targets = targetPositions
        if (targets.isEmpty()) return true
        // Once targets exist, a viewer without a position never sees the post.
        if (positionId == null) return false
        return targets.any { it.id == positionId }
    }
}
