// Stand-in: androidx.core's HandlerCompat.createAsync (CameraX's main-thread handler) under the R8 host class h0_2.
package com.google.android.gms.internal.mlkit_vision_barcode

import android.os.Handler
import android.os.Looper
import androidx.core.os.HandlerCompat

object h0_2 {
    @JvmStatic
    fun a(looper: Looper): Handler = HandlerCompat.createAsync(looper)
}
