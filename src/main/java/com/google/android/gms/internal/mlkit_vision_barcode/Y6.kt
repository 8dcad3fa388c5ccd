package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

object Y6 {
    /** The clock: a due time today or soon. */
    @JvmStatic
    fun b(): ImageVector = materialIcon("Filled.Schedule")
}
