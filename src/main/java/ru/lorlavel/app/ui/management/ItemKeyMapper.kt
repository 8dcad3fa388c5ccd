/*
 * Maps a list position to a key by applying the HookahMappingFunction to the element at that
 * position.
 */
package ru.lorlavel.app.ui.management

import ru.lorlavel.app.ui.hookah.HookahMappingFunction

class ItemKeyMapper(
    private val key: HookahMappingFunction,
    private val items: java.util.ArrayList<*>,
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? = key.invoke(items[index])
}
