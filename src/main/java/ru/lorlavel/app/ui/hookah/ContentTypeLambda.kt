/*
 * Maps a list index to the content type of the item at that index, which is always null here.
 */
package ru.lorlavel.app.ui.hookah

internal class ContentTypeLambda(
    private val items: List<String>,
) : (Int) -> Any? {
    private val contentType: (Any?) -> Any? = NullLambda.nullLambda0

    override fun invoke(indexVal: Int): Any? {
        return contentType(items[indexVal])
    }
}
