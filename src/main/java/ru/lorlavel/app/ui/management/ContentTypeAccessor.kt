/*
 * Returns the lazy-list content type for a row by passing the draft row at an index through the
 * shared ROWS selector.
 */
package ru.lorlavel.app.ui.management

class ContentTypeAccessor(private val items: List<RowDraft>) : (Int) -> Any? {
    private val contentType = ContentTypeSelector.ROWS

    override fun invoke(index: Int): Any? {
        val item = items[index]
        return contentType(item)
    }
}
