// Stand-in: kotlin.collections' listOf(element) under the R8 host class l0.
package com.google.android.gms.internal.mlkit_vision_barcode

object l0 {
    @JvmStatic
    fun <T> c(element: T): List<T> = listOf(element)
}
