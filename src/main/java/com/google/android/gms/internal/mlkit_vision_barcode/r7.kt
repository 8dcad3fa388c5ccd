package com.google.android.gms.internal.mlkit_vision_barcode

object r7 {
    /** Icons.Filled.ViewList (the list view mode). Callers build the icon on first use and keep it here. */
    @JvmField
    var a: androidx.compose.ui.graphics.vector.f? = null
}
