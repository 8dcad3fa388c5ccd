// Stand-in for CameraX's Logger (relocated by R8 into M6): debug and error lines to logcat; and the icon cache field M6.a that app code fills.
package com.google.android.gms.internal.mlkit_vision_barcode

import android.util.Log
import androidx.compose.ui.graphics.vector.f

object M6 {
    /** A vector icon built once by its first user and kept here. */
    @JvmField
    var a: f? = null

    @JvmStatic
    fun a(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun f(tag: String, message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }
}
