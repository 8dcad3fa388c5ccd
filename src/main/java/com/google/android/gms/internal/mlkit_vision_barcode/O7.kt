package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

object O7 {
    /** The empty circle: a checklist item not done yet. */
    @JvmStatic
    fun a(): ImageVector = materialIcon("Outlined.Circle")
}
