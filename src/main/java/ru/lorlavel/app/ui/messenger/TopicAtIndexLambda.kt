package ru.lorlavel.app.ui.messenger

// Content type of the lazy list item at the index; every item has the null content type.
class TopicAtIndexLambda(
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside items still throws here, even though the element is unused.
        items[index]
        return null
    }
}
