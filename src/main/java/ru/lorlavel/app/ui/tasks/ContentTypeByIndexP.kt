/*
 * Maps a list index to THIRD's content type for that item, which is always null.
 */
package ru.lorlavel.app.ui.tasks

class ContentTypeByIndexP(private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = ContentTypeSelector.THIRD(items[index])
}
