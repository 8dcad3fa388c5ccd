package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

object K0_2 {
    /** The send arrow: send the hookah order, send a planned message now. */
    @JvmStatic
    fun a(): ImageVector = materialIcon("AutoMirrored.Filled.Send")
}
