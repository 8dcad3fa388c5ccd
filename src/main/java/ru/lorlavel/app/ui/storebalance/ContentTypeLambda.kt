/*
 * Maps a list index to its item, then to the result of NullResultLambda.instance, which is always
 * null.
 */
package ru.lorlavel.app.ui.storebalance

import kotlin.jvm.internal.Lambda

class ContentTypeLambda(
    private val items: List<*>
) : Lambda<Any?>(1), (Int) -> Any? {
    private val contentType: (Any?) -> Any? = NullResultLambda.instance

    override operator fun invoke(index: Int): Any? = contentType(items[index])
}
