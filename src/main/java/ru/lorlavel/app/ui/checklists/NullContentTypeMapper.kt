/*
 * Returns null for any item, so every item gets the same null content type.
 */
package ru.lorlavel.app.ui.checklists

object NullContentTypeMapper : Function1<Any?, Any?> {
    override operator fun invoke(it: Any?): Any? {
        return null
    }
}
