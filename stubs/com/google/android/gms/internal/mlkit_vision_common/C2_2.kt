// Compose geometry's packers under their minified names: C2_2.a = Offset(x, y), F2_2.a = Size(w, h), A2_2.a = CornerRadius(x, y), each as its packed Long.
package com.google.android.gms.internal.mlkit_vision_common

import a0.packFloats

object C2_2 {
    @JvmStatic
    fun a(x: Float, y: Float): Long = packFloats(x, y)
}

object F2_2 {
    @JvmStatic
    fun a(width: Float, height: Float): Long = packFloats(width, height)
}

object A2_2 {
    @JvmStatic
    fun a(x: Float, y: Float): Long = packFloats(x, y)
}
