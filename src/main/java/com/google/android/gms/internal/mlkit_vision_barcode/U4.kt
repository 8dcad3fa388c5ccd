package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

object U4 {
    /** Down: the chat's jump to the latest messages. */
    @JvmStatic
    fun b(): ImageVector = materialIcon("Filled.KeyboardArrowDown")
}
