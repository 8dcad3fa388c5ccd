package ru.lorlavel.app.ui.hookah

import ru.lorlavel.app.ui.floor.FloorItemKeyMapper4

internal class HookahItemKeyMapper(
    private val key: FloorItemKeyMapper4,
    private val items: List<*>
) : (Int) -> Any? {
    /**
     * Throws if index is outside items. The key comes from that item (a mix or a log entry).
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
