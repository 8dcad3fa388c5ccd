package ru.lorlavel.app.ui.notifications

/** Default content type for list items: always null. */
internal object NoKeyLambda : (Any?) -> Any? {
    /**
     * The argument is ignored. One shared object serves every list.
     */
    override fun invoke(p1: Any?): Any? = null
}
