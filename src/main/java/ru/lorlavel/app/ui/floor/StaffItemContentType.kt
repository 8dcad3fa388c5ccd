package ru.lorlavel.app.ui.floor

/** Maps a lazy-list index to the content type of the item at that index. */
internal class StaffItemContentType(
    private val items: ArrayList<*>,
) : (Int) -> Any? {
    private val contentType: (Any?) -> Any? = FloorListContentTypes.staffItem

    override fun invoke(index: Int): Any? = contentType(items[index])
}
