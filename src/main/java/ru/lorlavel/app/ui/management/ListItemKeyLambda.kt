package ru.lorlavel.app.ui.management

import kotlin.jvm.internal.Lambda
import ru.lorlavel.app.ui.hookah.HookahMappingFunction

/** Maps an index of [items] to the key of the item at that index. */
class ListItemKeyLambda(
    key: HookahMappingFunction,
    items: List<*>,
) : Lambda<Any>(1), (Int) -> Any {
    private val key: (Any?) -> Any? = key
    private val items: List<*> = items

    /**
     * The index must be within items, and the keys must be unique for the lazy list.
     */
    override fun invoke(index: Int): Any = key(items[index])!!
}
