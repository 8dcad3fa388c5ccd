/*
 * Returns the lazy-list content type for a group by passing the group at an index through the
 * shared GROUPS selector.
 */
package ru.lorlavel.app.ui.management

import ru.lorlavel.app.data.model.GLGroup

class ContentTypeGroupAccessor(private val items: ArrayList<GLGroup>) : (Int) -> Any? {
    private val contentType = ContentTypeSelector.GROUPS

    override fun invoke(index: Int): Any? {
        val item = items[index]
        return contentType(item)
    }
}
