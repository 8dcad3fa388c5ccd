package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.vector.ImageVector

object i7 {
    /** The lazily built icon its one caller caches here. */
    @JvmField
    var a: ImageVector? = null
}
