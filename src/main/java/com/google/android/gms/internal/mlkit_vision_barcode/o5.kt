package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

object o5 {
    /** The check mark: done, nobody waiting. */
    @JvmStatic
    fun a(): ImageVector = materialIcon("Filled.Check")
}
