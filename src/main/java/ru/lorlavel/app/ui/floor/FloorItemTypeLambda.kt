package ru.lorlavel.app.ui.floor

/**
 * Content-type lookup for a lazy list: maps an index to the content type of the
 * element of [items] at that index.
 */
internal class FloorItemTypeLambda(
    private val items: List<*>
) : (Int) -> Any? {
    private val contentType: (Any?) -> Any? = FloorListContentTypes.floorItem

    /**
     * Throws IndexOutOfBoundsException when index is outside items.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
