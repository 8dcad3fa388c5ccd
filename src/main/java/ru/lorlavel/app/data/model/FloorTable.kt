/*
 * Holds one table's floor state: guests, signed-in names, owners, order, calls, requests and
 * marks, with derived getters that treat absent marks as none.
 */
package ru.lorlavel.app.data.model

data class FloorTable(
    val id: Int,
    val number: String,
    val posLinked: Boolean,
    val guests: Int,
    val signedIn: List<String> = emptyList(),
    val mine: Boolean,
    val owners: List<FloorOwner> = emptyList(),
    val order: FloorOrder? = null,
    val calls: List<FloorCall> = emptyList(),
    val requests: List<FloorRequest> = emptyList(),
    val marks: List<FloorTableMark>? = null,
) {
    /** Отметки стола; при отсутствии — пустой список. */
    val unmarked: List<FloorTableMark> get() = marks ?: emptyList()
    /**
     * Sums need over all marks, so needs 2 and 3 give 5, and null marks give 0.
     */
    val marksNeeded: Int get() = unmarked.sumOf { it.need }
}
