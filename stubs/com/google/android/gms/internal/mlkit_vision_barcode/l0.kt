// Stand-in: kotlin.collections' createListBuilder() and listOf(element) under the R8 host class l0.
package com.google.android.gms.internal.mlkit_vision_barcode

import builders.ListBuilder

object l0 {
    @JvmStatic
    fun b(): ListBuilder = ListBuilder()

    @JvmStatic
    fun <T> c(element: T): List<T> = listOf(element)
}
