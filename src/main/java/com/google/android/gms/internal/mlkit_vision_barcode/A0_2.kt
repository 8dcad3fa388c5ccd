package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

object A0_2 {
    /** The arrow after "Open": follow a notification's link. */
    @JvmStatic
    fun b(): ImageVector = materialIcon("AutoMirrored.Filled.ArrowForward", autoMirror = true)
}
