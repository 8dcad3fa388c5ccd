/*
 * Maps a list index to the content type of that item, which is always null here.
 */
package ru.lorlavel.app.ui.messenger

import kotlin.jvm.internal.Lambda

class ContentTypeIndexLambda(private val items: ArrayList<*>) :
    Lambda<Any?>(1),
    (Int) -> Any? {
    private val contentType: (Any?) -> Any? = NullResultLambda(1, 0)

    override fun invoke(index: Int): Any? = contentType(items[index])
}
