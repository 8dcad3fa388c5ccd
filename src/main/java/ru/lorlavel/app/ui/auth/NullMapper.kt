/*
 * Maps every input to null; IndexedItemMapper uses it as its item mapper.
 */
package ru.lorlavel.app.ui.auth

internal object NullMapper : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = null
}
