/*
 * Returns FloorItemKeyMapper4's result for the item at the given index of items.
 */
package ru.lorlavel.app.ui.floor

internal class FloorItemKeyLambda3(
    private val key: FloorItemKeyMapper4,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(value: Int) : Any? {
        val item = items[value]
        return key.invoke(item)
    }
}
