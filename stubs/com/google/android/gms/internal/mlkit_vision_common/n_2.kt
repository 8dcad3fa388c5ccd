// Stand-in: kotlin.lazy under the R8 host class n_2.
package com.google.android.gms.internal.mlkit_vision_common

object n_2 {
    @JvmStatic
    fun <T> b(initializer: () -> T): Lazy<T> = lazy(initializer)
}
