/*
 * Takes an index given as any Number and returns the CONTENT_TYPE_2 result for the item at that
 * position.
 */
package ru.lorlavel.app.ui.management

internal class ContentTypeLambda(
    private val items: List<Any?>,
) : (Any?) -> Any? {
    private val contentType: (Any?) -> Any? = ContentTypeSelector.CONTENT_TYPE_2

    override fun invoke(index: Any?): Any? = contentType(items[(index as Number).toInt()])
}
