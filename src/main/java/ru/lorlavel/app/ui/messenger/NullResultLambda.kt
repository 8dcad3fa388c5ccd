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

    companion object {
        /** The shared instances the content-type lambdas hand every item to. */
        @JvmField val NULL_LAMBDA_2 = NullResultLambda(1, 2)
        @JvmField val NULL_LAMBDA_3 = NullResultLambda(1, 3)
        @JvmField val NULL_LAMBDA_5 = NullResultLambda(1, 5)
    }
}
