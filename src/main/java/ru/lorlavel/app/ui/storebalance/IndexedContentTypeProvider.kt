/*
 * Looks up the item at the given index and returns what NullResultLambda.instance gives for it.
 */
package ru.lorlavel.app.ui.storebalance

internal class IndexedContentTypeProvider(
    private val items: List<Any?>
) : (Int) -> Any? {
    private val contentType: (Any?) -> Any? = NullResultLambda.instance
    override fun invoke(index: Int): Any? = contentType(items[index])
}
