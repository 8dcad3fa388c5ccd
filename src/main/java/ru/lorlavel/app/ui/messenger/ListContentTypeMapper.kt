/*
 * Gives the content type for a List index using NULL_LAMBDA_3; an index outside the list throws.
 */
package ru.lorlavel.app.ui.messenger

internal class ListContentTypeMapper(
    private val items: List<Any>
) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        return NullResultLambda.NULL_LAMBDA_3.invoke(items[p1])
    }
}
