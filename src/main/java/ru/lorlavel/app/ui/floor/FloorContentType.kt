package ru.lorlavel.app.ui.floor

/** Maps a lazy-list index to the content type of the item at that index. */
internal class FloorContentType(
    private val items: List<*>,
) : (Int) -> Any? {
    private val contentType: (Any?) -> Any? = FloorListContentTypes.floor

    /**
     * The list must match the lazy list's item count, or this index throws.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}

/** The content types of the floor's lazy lists: the items of one list share the default type. */
internal object FloorListContentTypes {
    val floor: (Any?) -> Any? = { null }
    val floorItem: (Any?) -> Any? = { null }
    val staffItem: (Any?) -> Any? = { null }
}

/** A lazy list's key selector: the key of one item. */
typealias FloorListKey = (Any?) -> Any?
typealias FloorItemKeySelector = (Any?) -> Any?

/** The content types of the staff cart's and the floor lists' items: the default type. */
internal object FloorLambdas {
    val CONTENT_TYPE: (StaffCartItem) -> Any? = { null }
}

internal object FloorListLambdas {
    val ItemContentType: (Any?) -> Any? = { null }
}
