/*
 * Maps a lazy list index to the content type that ContentTypeSelector.SECOND gives for the item
 * there.
 */
package ru.lorlavel.app.ui.tasks

class ItemContentTypeFunction(
    private val items: List<Any?>,
) : (Any?) -> Any? {
    private val contentType: (Any?) -> Any? = ContentTypeSelector.SECOND

    override fun invoke(index: Any?): Any? {
        val i = (index as Number).toInt()
        return contentType(items[i])
    }
}
