/*
 * Immutable request record; markedLines derives a filtered view of lines, so no state is stored
 * beyond the constructor values.
 */
package ru.lorlavel.app.data.model

data class FloorRequest(
    val id: Int,
    val status: String,
    val source: String,
    val mode: String,
    val total: Double,
    val comment: String? = null,
    val createdAt: String,
    val level: Int,
    val failReason: String? = null,
    val autoSkip: String? = null,
    val forMe: Boolean? = null,
    val acceptedByMe: Boolean? = null,
    val lines: List<FloorLine> = emptyList(),
    val marksNeeded: Int? = null,
) {
    /**
     * Keeps only lines whose marked is exactly true, dropping false or null marks; with no lines
     * it yields an empty list.
     */
    val markedLines: List<FloorLine> get() = (lines ?: emptyList()).filter { it.marked == true }
}
