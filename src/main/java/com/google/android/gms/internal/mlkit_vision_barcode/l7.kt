package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

object l7 {
    /** A picture: the messenger card icon's default. */
    @JvmStatic
    fun a(): ImageVector = materialIcon("Filled.Image")
}
