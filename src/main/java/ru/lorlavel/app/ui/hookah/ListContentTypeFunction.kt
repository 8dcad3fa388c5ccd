/*
 * Maps an index to whether that item's catalogId is blank, so list items fall into two content
 * types.
 */
package ru.lorlavel.app.ui.hookah

import ru.lorlavel.app.data.model.HookahShelfItem

internal class ListContentTypeFunction(private val items: List<HookahShelfItem>) : (Int) -> Any? {
    private val contentType = { item: HookahShelfItem -> item.catalogId.isBlank() }
    override fun invoke(index: Int): Any? = contentType(items[index])
}
