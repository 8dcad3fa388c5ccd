package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

object S4 {
    /** The management crown: the management mode and its badge. */
    @JvmStatic
    fun b(): ImageVector = materialIcon("Filled.WorkspacePremium")
}
