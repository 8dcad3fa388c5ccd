package com.google.android.gms.internal.mlkit_vision_barcode

object P4 {
    /** Icons.Filled.AddCircleOutline (a store cart line's "more"). Java builds the icon on first use and keeps it here. */
    @JvmField
    var a: androidx.compose.ui.graphics.vector.f? = null
}
