/*
 * Adapts a per-item key function to list indexes by looking up the item at each index.
 */
package ru.lorlavel.app.ui.messenger

import kotlin.jvm.internal.Lambda
import ru.lorlavel.app.ui.hookah.HookahMappingFunction

class IndexedItemLambda(
    private val key: HookahMappingFunction,
    private val items: ArrayList<*>,
) : Lambda<Any?>(1),
    (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
