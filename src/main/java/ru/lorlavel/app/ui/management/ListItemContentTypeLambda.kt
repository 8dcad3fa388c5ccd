package ru.lorlavel.app.ui.management

import kotlin.jvm.internal.Lambda

/** Maps an index of [items] to the content type of the item at that index. */
class ListItemContentTypeLambda(
    items: List<*>,
) : Lambda<Any?>(1), (Int) -> Any? {
    /**
     * Every instance shares the single listContentType mapping from ManagementLambdas.
     */
    private val contentType: (Any?) -> Any? = ManagementLambdas.listContentType
    private val items: List<*> = items

    override fun invoke(index: Int): Any? = contentType(items[index])
}
