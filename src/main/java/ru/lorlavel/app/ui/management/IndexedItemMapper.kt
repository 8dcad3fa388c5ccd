/*
 * Adapts an item-based key function to an index-based one: each call reads items at the given
 * index and returns key applied to it, throwing if the index is out of range.
 */
package ru.lorlavel.app.ui.management

import ru.lorlavel.app.ui.hookah.HookahMappingFunction

class IndexedItemMapper(
    val key: HookahMappingFunction,
    val items: ArrayList<Any?>
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val index = (p1 as Number).toInt()
        val item = items[index] as Any?
        return key.invoke(item)
    }
}
