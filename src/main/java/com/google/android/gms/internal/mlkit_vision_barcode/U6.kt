package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

object U6 {
    /** The floor (hall service) and the kitchen. */
    @JvmStatic
    fun c(): ImageVector = materialIcon("Filled.Restaurant")
}
