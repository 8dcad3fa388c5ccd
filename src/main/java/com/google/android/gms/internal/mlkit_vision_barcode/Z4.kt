package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

object Z4 {
    /** A file to attach (the "Attach file" button). */
    @JvmStatic
    fun a(): ImageVector = materialIcon("Filled.AttachFile")
}
