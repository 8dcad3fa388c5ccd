package ru.lorlavel.app.ui.floor

data class StaffCartLine(
    val iikoId: String,
    val title: String,
    val price: Double,
    @JvmField val qty: Int,
    val sizeId: String?,
    val sizeName: String?,
    val modifiers: List<StaffCartMod>,
    val comment: String,
    val marked: Boolean,
    val markSkippable: Boolean,
) {
    fun modifiersLabel(): String = (listOfNotNull(sizeName) + modifiers.map { it.name })
        .filter { it.isNotBlank() }
        .joinToString(", ")

    /** Ключ позиции: та же позиция со своим комментарием = отдельная строка. */
    fun cartKey(): String = listOf(iikoId, sizeId.orEmpty(),
        modifiers.map { "${it.id}x${it.qty}" }.sorted().joinToString(","), comment.trim())
        .joinToString("|")

    /** The names the order lines' rows (floor ContentLambda, kind 0) read. */
    val name: String get() = title
    val id: String get() = iikoId
    val quantity: Int get() = qty
    val flagged: Boolean get() = marked
    fun subtitle(): String = modifiersLabel()
}

/** A line of the order being composed on the floor. */
typealias FloorOrderLine = StaffCartLine
