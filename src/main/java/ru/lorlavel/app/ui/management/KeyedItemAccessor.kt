/*
 * Returns the lazy-list key for a row by applying the given mapping function to the draft row at
 * an index.
 */
package ru.lorlavel.app.ui.management

import ru.lorlavel.app.ui.hookah.HookahMappingFunction

class KeyedItemAccessor(
    private val key: HookahMappingFunction,
    private val items: List<RowDraft>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
