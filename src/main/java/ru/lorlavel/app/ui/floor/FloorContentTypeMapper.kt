/*
 * Returns a content type for the item at a list index using the SLOT_2 function.
 */
package ru.lorlavel.app.ui.floor

class FloorContentTypeMapper(
    private val items: List<Any?>,
) : (Int) -> Any? {
    private val contentType: (Any?) -> Any? = FloorSlotType.SLOT_2
    override fun invoke(index: Int): Any? = contentType(items[index])
}
