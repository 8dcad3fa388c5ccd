/*
 * Maps a list index to a content-type key: "date" for date dividers, "edited" for message items
 * with an edit time, otherwise the item itself.
 */
package ru.lorlavel.app.ui.messenger

class ContentTypeLambda(
    private val items: List<Any>
) : (Int) -> Any {
    private val contentType: (Any) -> Any = {
        when {
            it is DateDivider -> "date"
            it is MessageItem && it.message.editedAt != null -> "edited"
            else -> it
        }
    }
    override fun invoke(index: Int) = contentType(items[index])
}
