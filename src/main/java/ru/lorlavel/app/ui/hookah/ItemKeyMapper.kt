/*
 * Turns a list index into a key by applying the key function to the item at that index.
 */
package ru.lorlavel.app.ui.hookah

class ItemKeyMapper<T>(private val key: (T) -> Any, private val items: List<T>) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
