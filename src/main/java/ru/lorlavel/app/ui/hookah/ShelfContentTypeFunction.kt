package ru.lorlavel.app.ui.hookah

import ru.lorlavel.app.data.model.HookahShelfItem

internal class ShelfContentTypeFunction(private val items: List<HookahShelfItem>) : (Int) -> Any? {
    /**
     * Blank and non-blank catalogId items get separate content types.
     */
    private val contentType = { item: HookahShelfItem -> item.catalogId.isBlank() }
    override fun invoke(index: Int): Any? = contentType(items[index])
}
