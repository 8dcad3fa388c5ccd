package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

object Z6 {
    /** The icon of the dashboard's certification card. */
    @JvmStatic
    fun a(): ImageVector = materialIcon("Filled.School")
}
