package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.vector.ImageVector

/** The cached AutoMirrored.Filled.StickyNote2 icon (the venue note label builds it once). */
object K4_2 {
    @JvmField
    var a: ImageVector? = null
}
