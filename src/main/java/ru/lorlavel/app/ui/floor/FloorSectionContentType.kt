/*
 * Maps a lazy list index to its item's content type through SLOT_8, which also gives null.
 */
package ru.lorlavel.app.ui.floor

class FloorSectionContentType(
    private val items: List<Any?>
) {
    private val contentType = FloorSlotType.SLOT_8

    fun contentTypeAt(index: Any?): Any? {
        val iArg = (index as Number).toInt()
        return contentType.select(
            items[iArg]
        )
    }
}
