/*
 * Maps a list index to its item's content type, which the shared NullContentTypeLambda makes null.
 */
package ru.lorlavel.app.ui.profile

class ItemContentTypeLambda(private val items: List<Any?>) : Function1<Int, Any?> {
    private val contentType: NullContentTypeLambda = NullContentTypeLambda.NULL_CONTENT_TYPE

    @Override
    override fun invoke(p1: Int): Any? {
        return this.contentType(this.items[p1])
    }
}
