/*
 * Reads the item at an index and passes it to EmptyContentType, so each index gets null.
 */
package ru.lorlavel.app.ui.certification

import functions.Consumer

class ItemTypeMapperAlt(
    private val items: List<*>
) : Consumer {
    private val contentType: Consumer = NullItemFunction.EmptyContentType

    override fun invoke(index: Any?): Any? {
        return contentType(items.get(index as Int))
    }
}
