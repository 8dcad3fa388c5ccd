/*
 * Maps a list index to a key by passing the item at that index to key; an index outside items
 * throws.
 */
package ru.lorlavel.app.ui.notifications

import ru.lorlavel.app.ui.navigation.NavArgumentLambda

internal class KeyMapLambda(
    private val key: NavArgumentLambda,
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key.invoke(items[index])
}
