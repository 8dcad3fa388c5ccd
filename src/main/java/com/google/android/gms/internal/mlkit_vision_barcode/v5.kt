package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

object v5 {
    /** The arrow to the right: next, the slide-to-complete knob. */
    @JvmStatic
    fun f(): ImageVector = materialIcon("AutoMirrored.Filled.KeyboardArrowRight")
}
