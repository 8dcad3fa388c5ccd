package ru.lorlavel.app.ui.messenger

import ru.lorlavel.app.ui.hookah.HookahMappingFunction

/**
 * Ключ элемента ленивого списка по его индексу.
 */
class ItemKeyMapper(private val key: HookahMappingFunction, private val items: List<*>) : (Int) -> Any {
    /**
     * The index must lie within items, otherwise the list access throws.
     */
    override fun invoke(index: Int): Any = key(items[index])!!
}
