/*
 * Maps a numeric index to a key by reading that element of items and passing it to key.j, so an
 * index outside items throws.
 */
package ru.lorlavel.app.ui.reports

import kotlin.jvm.internal.m_2
import ru.lorlavel.app.ui.navigation.NavArgumentLambda

class IndexedKeyMapper(
    key: NavArgumentLambda,
    private val items: List<Any?>,
) : m_2(1), c4.c_2 {
    private val key: c4.c_2 = key

    override fun j(o: Any?): Any? {
        val index = (o as Number).toInt()
        return key.j(items[index])
    }
}
