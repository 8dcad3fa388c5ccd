// Stand-in: kotlin.ranges.coerceIn(Float) under the R8 host class a0_2.
package com.google.android.gms.internal.mlkit_vision_barcode

object a0_2 {
    @JvmStatic
    fun b(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
