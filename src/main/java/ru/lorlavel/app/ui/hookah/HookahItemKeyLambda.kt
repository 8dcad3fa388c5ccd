/*
 * Builds lazy-list keys by applying FloorItemKeyMapper4 to the element at the given index. An
 * index out of range throws.
 */
package ru.lorlavel.app.ui.hookah

import ru.lorlavel.app.ui.floor.FloorItemKeyMapper4

class HookahItemKeyLambda(
    private val key: FloorItemKeyMapper4,
    private val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
