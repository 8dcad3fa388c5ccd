/*
 * Maps a list index to that item's content type, always null through NoKeyLambda.
 */
package ru.lorlavel.app.ui.notifications

internal class ContentTypeMapLambda(
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = NoKeyLambda.invoke(items[index])
}
