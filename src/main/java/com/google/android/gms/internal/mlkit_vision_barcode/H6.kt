package com.google.android.gms.internal.mlkit_vision_barcode

object H6 {
    /** Icons.Filled.PersonRemove (removing a chat participant). Java builds the icon on first use and keeps it here. */
    @JvmField
    var a: androidx.compose.ui.graphics.vector.f? = null
}
