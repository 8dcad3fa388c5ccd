// Stand-in for CameraX's Logger (relocated by R8 into M6): debug and error lines to logcat.
package com.google.android.gms.internal.mlkit_vision_barcode

import android.util.Log

object M6 {
    @JvmStatic
    fun a(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun f(tag: String, message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }
}
