/*
 * Maps a numeric index to a value by reading that element of items and applying the contentType
 * function to it.
 */
package ru.lorlavel.app.ui.reports

import kotlin.jvm.internal.m_2

class IndexedContentTypeMapper(private val items: List<Any?>) : m_2(1), c4.c_2 {
    private val contentType: (Any?) -> Any? = NullResultFunction.NULL_SECOND

    override fun j(o: Any?): Any? {
        val index = (o as Number).toInt()
        return contentType(items[index])
    }
}
