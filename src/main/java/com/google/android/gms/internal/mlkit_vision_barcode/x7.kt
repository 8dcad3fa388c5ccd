package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

object x7 {
    /** A list that could not be loaded. */
    @JvmStatic
    fun a(): ImageVector = materialIcon("Filled.CloudOff")
}
