package ru.lorlavel.app.ui.floor

/** Maps a lazy-list index to the key of the item at that index. */
internal class StaffItemKey(
    key: FloorListKey,
    private val items: ArrayList<*>,
) : (Int) -> Any? {
    private val key: (Any?) -> Any? = key

    /**
     * The list must match the lazy list's item count, or this index throws.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
