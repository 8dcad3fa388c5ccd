/*
 * Turns an (index, item) key function into an index-only one by looking up items[index].
 */
package ru.lorlavel.app.ui.messenger

class IndexedItemKeyLambda(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = key(index, items[index])
}
