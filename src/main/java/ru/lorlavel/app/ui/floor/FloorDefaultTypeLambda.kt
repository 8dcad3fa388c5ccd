/*
 * Returns whatever FloorSlotType.SLOT_7 yields for the item at the given index.
 */
package ru.lorlavel.app.ui.floor

internal class FloorDefaultTypeLambda(
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(value: Int) : Any? {
        val item = items[value]
        return FloorSlotType.SLOT_7.invoke(item)
    }
}
