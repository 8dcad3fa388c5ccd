/*
 * Maps a numeric index to a key by passing the element of items at that index to the key mapper.
 */
package ru.lorlavel.app.ui.hookah

import ru.lorlavel.app.ui.floor.FloorItemKeyMapper

class ShelfKeyLambda(keyMapper: FloorItemKeyMapper, private val items: List<*>) :
    kotlin.jvm.internal.m_2(1), c4.c_2 {

    private val key = keyMapper as (Any?) -> Any?

    override fun j(o: Any?): Any? {
        val index = (o as Number).toInt()
        return key(items[index])
    }
}
