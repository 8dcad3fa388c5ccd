package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

object Y4 {
    /** An order without a kitchen ticket. */
    @JvmStatic
    fun d(): ImageVector = materialIcon("AutoMirrored.Filled.ReceiptLong")
}
