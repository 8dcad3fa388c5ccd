package ru.lorlavel.app.ui.floor

/**
 * Resolves a lazy-list key by item index through the wrapped key mapper.
 */
class IndexedKeyLookup(
    private val key: FloorItemKeyMapper4,
    private val items: List<Any?>,
) : (Any?) -> Any? {
    /**
     * The argument is an index into items. An out-of-range index throws IndexOutOfBoundsException.
     */
    override fun invoke(value: Any?): Any? = key.invoke(items[(value as Number).toInt()])
}
