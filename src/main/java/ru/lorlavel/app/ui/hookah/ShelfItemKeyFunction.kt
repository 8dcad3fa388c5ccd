package ru.lorlavel.app.ui.hookah

import ru.lorlavel.app.data.model.HookahShelfItem

/**
 * items must match the list's count, or lookup throws.
 */
internal class ShelfItemKeyFunction(private val key: (HookahShelfItem) -> Any, private val items: List<HookahShelfItem>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
