/*
 * Supplies the shared content-type functions used by the lazy-list accessors: ROWS for draft rows
 * and GROUPS for groups. Each instance holds a numeric variant, and invoke branches on it.
 */
package ru.lorlavel.app.ui.management

// Content-type lambdas for lazy lists; every variant yields no content type.
class ContentTypeSelector(private val variant: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return when (variant) {
            0 -> null
            1 -> null
            2 -> null
            3 -> null
            4 -> null
            5 -> null
            6 -> null
            else -> null
        }
    }

    /**
     * Shared instances, one per variant from 0 to 7. The accessors reuse ROWS and GROUPS instead
     * of building new selectors.
     */
    companion object {
        val ROWS = ContentTypeSelector(0)
        val GROUPS = ContentTypeSelector(1)
        val CONTENT_TYPE_2 = ContentTypeSelector(2)
        val CONTENT_TYPE_3 = ContentTypeSelector(3)
        val CONTENT_TYPE_4 = ContentTypeSelector(4)
        val CONTENT_TYPE_5 = ContentTypeSelector(5)
        val CONTENT_TYPE_6 = ContentTypeSelector(6)
        val CONTENT_TYPE_7 = ContentTypeSelector(7)
    }
}
