package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

object w7 {
    /** The icon of the dashboard's hide-a-widget action. */
    @JvmStatic
    fun a(): ImageVector = materialIcon("Filled.VisibilityOff")
}
