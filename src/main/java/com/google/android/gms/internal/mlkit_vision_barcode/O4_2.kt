package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

object O4_2 {
    /** Add: add to the order, add a row, more. */
    @JvmStatic
    fun c(): ImageVector = materialIcon("Filled.Add")
}
