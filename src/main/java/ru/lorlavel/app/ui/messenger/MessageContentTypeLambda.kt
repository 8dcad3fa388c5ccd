/*
 * Maps a list position to a content type by applying a fixed lambda to that position's item.
 */
package ru.lorlavel.app.ui.messenger

class MessageContentTypeLambda(
    private val items: List<*>
) : (Int) -> Any? {

    private val contentType: (Any?) -> Any? = NullResultLambda.NULL_LAMBDA_2

    override fun invoke(position: Int): Any? {
        return contentType.invoke(items[position])
    }
}
