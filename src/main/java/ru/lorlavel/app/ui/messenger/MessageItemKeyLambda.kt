/*
 * Maps a list position to an item key by applying the given mapping function to that item.
 */
package ru.lorlavel.app.ui.messenger

import ru.lorlavel.app.ui.hookah.HookahMappingFunction

class MessageItemKeyLambda(
    private val key: HookahMappingFunction,
    private val items: List<*>
) : (Int) -> Any? {

    override fun invoke(position: Int): Any? {
        return key.invoke(items[position])
    }
}
