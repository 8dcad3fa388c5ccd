package com.google.android.gms.internal.mlkit_vision_barcode

object N6 {
    /** Icons.Filled.RadioButtonChecked (a chosen answer option). Callers build the icon on first use and keep it here. */
    @JvmField
    var a: androidx.compose.ui.graphics.vector.f? = null
}
