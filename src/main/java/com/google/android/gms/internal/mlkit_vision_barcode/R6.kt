package com.google.android.gms.internal.mlkit_vision_barcode

object R6 {
    /** Icons.Filled.RemoveCircleOutline (a store cart line's "less"). Java builds the icon on first use and keeps it here. */
    @JvmField
    var a: androidx.compose.ui.graphics.vector.f? = null
}
