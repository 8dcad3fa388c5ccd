/*
 * Returns the content type of the item at an index through EmptyKey, which yields null.
 */
package ru.lorlavel.app.ui.certification

import functions.Consumer

class ItemTypeMapper(
    private val items: List<*>
) : Consumer {
    private val contentType: Consumer = NullItemFunction.EmptyKey

    override fun invoke(index: Any?): Any? {
        return contentType(items.get(index as Int))
    }
}
