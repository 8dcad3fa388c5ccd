/*
 * Applies key to the List element at an index; a null result throws instead of being returned.
 */
package ru.lorlavel.app.ui.messenger

import ru.lorlavel.app.ui.hookah.HookahMappingFunction

internal class ListKeyMapper(
    private val key: HookahMappingFunction,
    private val items: List<Any>
) : Function1<Int, Any> {
    override fun invoke(p1: Int): Any {
        return key.invoke(items[p1])!!
    }
}
