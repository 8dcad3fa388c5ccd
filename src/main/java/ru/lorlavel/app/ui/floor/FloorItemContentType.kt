package ru.lorlavel.app.ui.floor

/** Maps a lazy-list index to the content type of the item at that index. */
internal class FloorItemContentType(
    private val items: List<*>,
) : (Int) -> Any? {
    private val contentType: (Any?) -> Any? = FloorListContentTypes.floorItem

    /**
     * The list must match the lazy list's item count, or this index throws.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
