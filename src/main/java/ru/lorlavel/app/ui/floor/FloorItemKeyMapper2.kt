/*
 * Turns a lazy list index into a key by applying the stored key function to the item at that
 * position.
 */
package ru.lorlavel.app.ui.floor

import kotlin.jvm.internal.Lambda

class FloorItemKeyMapper2(
    key: FloorListKey, items: ArrayList<*>
) : Lambda<Any?>(1), (Any?) -> Any? {
    private val key: (Any?) -> Any? = key
    private val items: List<*> = items

    override fun invoke(index: Any?): Any? = key(items[(index as Number).toInt()])
}
