/*
 * Turns a list index into a content type by passing items[index] to CONTENT_TYPE_6.
 */
package ru.lorlavel.app.ui.management

class ContentTypeIndexMapper(val items: ArrayList<Any?>) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val index = (p1 as Number).toInt()
        val item = items[index] as Any?
        return ContentTypeSelector.CONTENT_TYPE_6.invoke(item)
    }
}
