package com.google.android.gms.internal.mlkit_vision_barcode

object Q6 {
    /** Minus: a quantity's "Less" step (paired with O4_2.c). */
    @JvmStatic
    fun c(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.materialIcon("Filled.Remove")
}
