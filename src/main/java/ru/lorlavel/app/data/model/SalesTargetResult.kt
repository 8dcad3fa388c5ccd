/*
 * Holds one sales target's optional fields and derives a display title from them.
 */
package ru.lorlavel.app.data.model

data class SalesTargetResult(
    val type: String? = null,
    val name: String? = null,
    val positionGroupName: String? = null,
    val cookingPlaceGroupName: String? = null,
    val targetAmount: Double? = null,
    val actualSales: Double? = null,
    val isCompleted: Boolean? = null,
    val completionPercent: Double? = null
) {
    val title: String
        get() = if (type == "positionGroup") {
            listOfNotNull(positionGroupName, cookingPlaceGroupName).joinToString(" · ")
        } else {
            name ?: "—"
        }
}
