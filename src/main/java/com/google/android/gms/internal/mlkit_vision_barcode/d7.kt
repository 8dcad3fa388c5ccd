package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

object d7 {
    /** Icons.Filled.ShoppingCart: the purchases (store cart) icon. */
    @JvmStatic
    fun b(): ImageVector = materialIcon("Filled.ShoppingCart")
}
