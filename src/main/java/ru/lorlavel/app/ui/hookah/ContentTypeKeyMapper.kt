package ru.lorlavel.app.ui.hookah

import ru.lorlavel.app.data.model.HookahProduct

internal class ContentTypeKeyMapper(private val items: List<HookahProduct>) : (Int) -> Any? {
    /**
     * Every product gets a null content type, so all rows share one type.
     */
    private val contentType: (HookahProduct) -> Any? = { null }

    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
