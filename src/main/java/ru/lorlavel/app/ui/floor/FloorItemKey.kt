package ru.lorlavel.app.ui.floor

/** Maps a lazy-list index to the key of the item at that index. */
internal class FloorItemKey(
    key: FloorListKey,
    private val items: List<*>,
) : (Int) -> Any? {
    private val key: (Any?) -> Any? = key

    override fun invoke(index: Int): Any? = key(items[index])
}
