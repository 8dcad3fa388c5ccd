package ru.lorlavel.app.ui.messenger

import kotlin.jvm.internal.Lambda

/**
 * Returns null for every item; kind is never read here.
 */
class NullResultLambda(arity: Int, val kind: Int) :
    Lambda<Any?>(arity),
    (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
