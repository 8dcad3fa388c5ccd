/*
 * Returns the lazy-list key for a group by applying the given mapping function to the group at an
 * index.
 */
package ru.lorlavel.app.ui.management

import ru.lorlavel.app.data.model.GLGroup
import ru.lorlavel.app.ui.hookah.HookahMappingFunction

class KeyedGroupAccessor(
    private val key: HookahMappingFunction,
    private val items: ArrayList<GLGroup>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
