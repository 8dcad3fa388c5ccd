/*
 * Turns a lazy list index into an item key by passing that item to key.j.
 */
package ru.lorlavel.app.ui.floor

class FloorItemIdKey(
    private val key: coil.disk.b_2,
    private val items: List<Any?>
) {
fun keyAt(index: Any?): Any? {
        val iArg = (index as Number).toInt()
        return key.j(items[iArg])
    }
}
