package ru.lorlavel.app.ui.hookah

import ru.lorlavel.app.ui.floor.FloorItemKeyMapper

class ShelfKeyLambda(keyMapper: FloorItemKeyMapper, private val items: List<*>) :
    kotlin.jvm.internal.m_2<Any?>(1), c4.c_2<Any?, Any?> {

    private val key: c4.c_2<Any?, Any?> = keyMapper

    /**
     * The key for a list index is keyMapper applied to items[index]. An index outside items
     * throws.
     */
    override fun j(o: Any?): Any? {
        val index = (o as Number).toInt()
        return key.j(items[index])
    }
}
