/*
 * Maps a numeric list index to its item's content type through NULL_FIRST, so each item's type is
 * null.
 */
package ru.lorlavel.app.ui.reports

private class IndexedContentTypeFunction(
    private val `$items`: List<Any>,
) : (Any?) -> Any? {
    private val `$contentType`: (Any?) -> Any? = NullResultFunction.NULL_FIRST


    override fun invoke(p1: Any?): Any? {
        val index = (p1 as Number).toInt()
        return `$contentType`(`$items`[index])
    }
}
