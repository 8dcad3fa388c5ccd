/*
 * Maps a list index to the content type of the item there; an index outside the list throws.
 */
package ru.lorlavel.app.ui.floor

class ItemTypeLookup(
    private val items: ArrayList<StaffCartItem>,
) : Function1<Int, Any?> {
    private val contentType: (StaffCartItem) -> Any? = FloorLambdas.CONTENT_TYPE

    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
