package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

object Q5 {
    /** An error that stopped a screen from opening. */
    @JvmStatic
    fun e(): ImageVector = materialIcon("Filled.ErrorOutline")
}
