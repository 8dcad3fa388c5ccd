package ru.lorlavel.app.ui.tasks

/**
 * Each constant works as an item-to-content-type function, and every one returns null.
 */
enum class ContentTypeSelector : (Any?) -> Any? {
    FIRST, SECOND, THIRD, FOURTH;

    // Every variant yields no content type for the item.
    override fun invoke(item: Any?): Any? = null
}
