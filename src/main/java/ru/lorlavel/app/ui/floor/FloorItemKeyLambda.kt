package ru.lorlavel.app.ui.floor

/** Key of the list item at the given index. */
class FloorItemKeyLambda(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * key receives the element, not the index. An index outside items throws.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
