package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

object l5 {
    /** The ticked circle: a checklist item done. */
    @JvmStatic
    fun d(): ImageVector = materialIcon("Filled.CheckCircle")
}
