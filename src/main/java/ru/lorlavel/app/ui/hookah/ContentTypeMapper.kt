package ru.lorlavel.app.ui.hookah

internal class ContentTypeMapper(
    private val items: List<Any?>,
) : (Int) -> Any? {

    // Shared content type lambda for the shelf list items
    private val contentType: (Any?) -> Any? = HookahShelfLambdas.itemContentType

    /**
     * Index must lie within items; out-of-range indices throw.
     */
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
