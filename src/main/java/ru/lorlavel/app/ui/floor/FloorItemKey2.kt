/*
 * Turns a lazy list index into an item key by applying the FloorItemKeySelector to that item.
 */
package ru.lorlavel.app.ui.floor

class FloorItemKey2(
    private val key: FloorItemKeySelector,
    private val items: List<Any?>
) {
fun keyAt(index: Any?): Any? {
        val iArg = (index as Number).toInt()
        return key(items[iArg])
    }
}
