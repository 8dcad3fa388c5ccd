package ru.lorlavel.app.ui.management

import kotlin.jvm.internal.Lambda
import ru.lorlavel.app.ui.hookah.HookahMappingFunction

/** Maps an index of [items] to the key of the item at that index. */
class ArrayItemKeyLambda(
    key: HookahMappingFunction,
    items: ArrayList<*>,
) : Lambda<Any>(1), (Int) -> Any {
    private val key: (Any?) -> Any? = key
    private val items: List<*> = items

    /**
     * The index must lie within items. Each key must be unique, because the lazy list rejects
     * duplicate keys.
     */
    override fun invoke(index: Int): Any = key(items[index])!!
}
