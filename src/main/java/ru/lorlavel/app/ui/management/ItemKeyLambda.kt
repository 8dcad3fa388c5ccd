/*
 * Returns the key that the HookahMappingFunction gives for the item at a numeric index.
 */
package ru.lorlavel.app.ui.management

import ru.lorlavel.app.ui.hookah.HookahMappingFunction

internal class ItemKeyLambda(
    private val key: HookahMappingFunction,
    private val items: List<Any?>,
) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = key(items[(index as Number).toInt()])
}
