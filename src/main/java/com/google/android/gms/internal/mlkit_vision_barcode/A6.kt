package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

object A6 {
    /** A guest at a table. */
    @JvmStatic
    fun b(): ImageVector = materialIcon("Filled.Person")
}
