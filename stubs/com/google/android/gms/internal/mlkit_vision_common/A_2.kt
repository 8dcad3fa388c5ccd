// Stand-in: kotlin.comparisons' compareBy and compareValues under the R8 host class A_2.
package com.google.android.gms.internal.mlkit_vision_common

object A_2 {
    @JvmStatic
    fun <T> a(vararg selectors: (T) -> Comparable<*>?): Comparator<T> = compareBy(*selectors)

    @JvmStatic
    fun <T : Comparable<*>> b(a: T?, b: T?): Int = compareValues(a, b)
}
