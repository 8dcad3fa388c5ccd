// Stand-in for ML Kit's task helper (minified e0_2): e = a task already completed with the given result list.
package com.google.android.gms.internal.mlkit_vision_barcode

import F2.o_2

object e0_2 {
    @JvmStatic
    fun e(result: List<*>): o_2 = o_2().also { it.o(result) }
}
