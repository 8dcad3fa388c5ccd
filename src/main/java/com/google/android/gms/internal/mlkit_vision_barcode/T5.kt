package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

object T5 {
    /** An open (enabled) collapsible header's arrow; a closed one shows v5.f. */
    @JvmStatic
    fun b(): ImageVector = materialIcon("Filled.KeyboardArrowDown")
}
