package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

object d7 {
    /** The icon of the dashboard's purchases quick action. */
    @JvmStatic
    fun b(): ImageVector = materialIcon("Filled.ShoppingCart")
}
