package ru.lorlavel.app.ui.management

import kotlin.jvm.internal.Lambda

/** Maps an index of [items] to the content type of the item at that index. */
class ArrayItemContentTypeLambda(
    items: ArrayList<*>,
) : Lambda<Any?>(1), (Int) -> Any? {
    /**
     * Every instance shares the single glListContentType mapping from ManagementLambdas.
     */
    private val contentType: (Any?) -> Any? = ManagementLambdas.glListContentType
    private val items: List<*> = items

    override fun invoke(index: Int): Any? = contentType(items[index])
}
