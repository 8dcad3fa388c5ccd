package com.google.android.gms.internal.mlkit_vision_barcode

object B0_2 {
    /** Icons.AutoMirrored.Filled.Comment (a checklist item's comment). Callers build the icon on first use and keep it here. */
    @JvmField
    var a: androidx.compose.ui.graphics.vector.f? = null
}
