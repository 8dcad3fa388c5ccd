package ru.lorlavel.app.ui.floor

/**
 * Maps a lazy-list index to the content type of the item at that index.
 */
class LazyItemContentAdapter(
    private val items: ArrayList<*>,
) : (Int) -> Any? {
    private val contentType: (Any?) -> Any? = FloorListLambdas.ItemContentType
    /**
     * An index outside items throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
