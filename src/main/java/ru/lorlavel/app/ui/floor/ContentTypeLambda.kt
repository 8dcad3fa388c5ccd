/*
 * Maps an index to what FloorSlotType.SLOT_9 returns for that element.
 */
package ru.lorlavel.app.ui.floor

internal class ContentTypeLambda(private val items: List<*>): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return FloorSlotType.SLOT_9.invoke(items[index])
    }
}
