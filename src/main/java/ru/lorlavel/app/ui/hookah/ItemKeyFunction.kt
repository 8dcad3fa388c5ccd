/*
 * Maps an index to the key of the item at that position; an out-of-range index throws.
 */
package ru.lorlavel.app.ui.hookah

import ru.lorlavel.app.data.model.HookahShelfItem

internal class ItemKeyFunction(private val key: (HookahShelfItem) -> Any, private val items: List<HookahShelfItem>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
