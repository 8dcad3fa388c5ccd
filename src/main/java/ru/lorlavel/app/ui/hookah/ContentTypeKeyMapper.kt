package ru.lorlavel.app.ui.hookah

internal class ContentTypeKeyMapper(private val items: List<*>) : (Int) -> Any? {
    /**
     * Every item (a log entry) gets a null content type, so all rows share one type.
     */
    private val contentType: (Any?) -> Any? = { null }

    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
