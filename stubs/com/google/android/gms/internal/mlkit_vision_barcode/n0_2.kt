// Stand-in: androidx.core's Preconditions.checkState under the R8 host class n0_2 (e(message, condition)).
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.core.util.Preconditions

object n0_2 {
    @JvmStatic
    fun e(message: String, condition: Boolean) {
        Preconditions.checkState(condition, message)
    }
}
