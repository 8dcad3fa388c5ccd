package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

object z0_2 {
    /** The back arrow of a top bar. */
    @JvmStatic
    fun e(): ImageVector = materialIcon("AutoMirrored.Filled.ArrowBack")
}
