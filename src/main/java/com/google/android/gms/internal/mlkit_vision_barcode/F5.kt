package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

object F5 {
    /** A document: a report, the other materials. */
    @JvmStatic
    fun d(): ImageVector = materialIcon("Filled.Description")
}
