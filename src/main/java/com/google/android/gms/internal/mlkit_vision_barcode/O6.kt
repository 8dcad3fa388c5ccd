package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

object O6 {
    /** A code slot not scanned yet, or an option not chosen. */
    @JvmStatic
    fun j(): ImageVector = materialIcon("Filled.RadioButtonUnchecked")
}
