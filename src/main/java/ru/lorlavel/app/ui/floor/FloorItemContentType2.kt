/*
 * Maps a lazy list index to its item's content type through SLOT_0, which always gives null.
 */
package ru.lorlavel.app.ui.floor

class FloorItemContentType2(
    private val items: List<Any?>
) {
    private val contentType = FloorSlotType.SLOT_0

    fun contentTypeAt(index: Any?): Any? {
        // A non-Number index throws ClassCastException.
        val iArg = (index as Number).toInt()
        return contentType.select(
            items[iArg]
        )
    }
}
