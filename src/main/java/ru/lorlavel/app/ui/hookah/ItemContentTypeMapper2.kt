/*
 * Maps a list index to a content type by passing the item at that index to nullLambda6.
 */
package ru.lorlavel.app.ui.hookah

import ru.lorlavel.app.ui.hookah.NullLambda.nullLambda6

class ItemContentTypeMapper2(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int) = nullLambda6(items[index])
}
