/*
 * Gives the content type of the item at a list index, using HookahShelfLambdas.itemContentType; an
 * index outside items throws.
 */
package ru.lorlavel.app.ui.hookah

class ItemContentTypeMapper(private val items: List<Any?>) : (Int) -> Any? {
    private val contentType: (Any?) -> Any? = HookahShelfLambdas.itemContentType

    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
