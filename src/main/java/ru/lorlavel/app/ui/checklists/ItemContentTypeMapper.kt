/*
 * Turns a list index into a content type by passing the item at that index to contentType.
 */
package ru.lorlavel.app.ui.checklists

class ItemContentTypeMapper(
    val items: List<Any?>
) : Function1<Int, Any?> {
    val contentType: Function1<Any?, Any?> = NullContentTypeMapper

    override operator fun invoke(it: Int): Any? {
        return contentType.invoke(items.get(it))
    }
}
