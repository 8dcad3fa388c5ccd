/*
 * Maps a list index to a key by passing the item at that index to the given key mapper.
 */
package ru.lorlavel.app.ui.hookah

import ru.lorlavel.app.ui.floor.FloorItemKeyMapper4

internal class ItemKeyLambda(
    private val key: FloorItemKeyMapper4,
    private val items: List<String>,
) : (Int) -> Any? {
    override fun invoke(indexVal: Int): Any? {
        return key(items[indexVal])
    }
}
