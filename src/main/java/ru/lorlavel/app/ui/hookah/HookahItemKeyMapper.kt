package ru.lorlavel.app.ui.hookah

import ru.lorlavel.app.data.model.HookahProduct
import ru.lorlavel.app.ui.floor.FloorItemKeyMapper4

internal class HookahItemKeyMapper(
    private val key: FloorItemKeyMapper4,
    private val items: List<HookahProduct>
) : (Int) -> Any? {
    /**
     * Throws if index is outside items. The key comes from that product.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
