package ru.lorlavel.app.ui.schedule

/**
 * Заглушка contentType для элементов списка: всегда возвращает null, используется один общий
 * экземпляр.
 */
class NoContentType : (Any?) -> Any? {

    /**
     * Every item gets the same null type, so the list treats all items as one content type.
     */
    override fun invoke(ignored: Any?): Any? = null

    companion object {
        /**
         * The class holds no state, so this one instance serves every provider.
         */
        val instance = NoContentType()
    }
}
