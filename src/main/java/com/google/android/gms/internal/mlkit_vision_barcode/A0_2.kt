package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

/** The forward arrow that trails the notifications' "Open" link. */
object A0_2 {
    @JvmStatic
    fun b(): ImageVector = materialIcon("AutoMirrored.Filled.ArrowForward", autoMirror = true)
}
