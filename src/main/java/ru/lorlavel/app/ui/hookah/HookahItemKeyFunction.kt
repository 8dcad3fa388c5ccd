/*
 * Builds lazy-list keys by applying FloorItemKeyMapper4 to the element at index i. An index out of
 * range throws.
 */
package ru.lorlavel.app.ui.hookah

import ru.lorlavel.app.ui.floor.FloorItemKeyMapper4

class HookahItemKeyFunction(
    private val key: FloorItemKeyMapper4,
    private val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(i: Int): Any? {
        return key(items[i])
    }
}
