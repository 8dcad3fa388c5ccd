/*
 * A one-argument function object that ignores its argument. Both shared instances, and any variant
 * value, return null from every call.
 */
package ru.lorlavel.app.ui.storebalance

import kotlin.jvm.internal.Lambda

class NullResultLambda(private val variant: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    companion object {
        @JvmField
        val instance = NullResultLambda(0)

        @JvmField
        val otherInstance = NullResultLambda(1)
    }

    override operator fun invoke(item: Any?): Any? = when (variant) {
        0 -> {
            null
        }
        else -> { null }
    }
}
