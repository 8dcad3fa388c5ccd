// Stand-in: kotlin.comparisons' compareBy and compareValues under the R8 host class A_2.
package com.google.android.gms.internal.mlkit_vision_common

object A_2 {
    /** compareBy; the lowered callers pass plain one-argument functions, each answering a Comparable or null. */
    @JvmStatic
    fun <T> a(vararg selectors: (T) -> Any?): Comparator<T> =
        compareBy(*selectors.map { selector -> { value: T -> selector(value) as Comparable<*>? } }.toTypedArray())

    @JvmStatic
    fun <T : Comparable<*>> b(a: T?, b: T?): Int = compareValues(a, b)
}
