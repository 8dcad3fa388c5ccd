package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.vector.ImageVector

/** The cache of the label icon (AutoMirrored.Filled.Label) that the hookah labels build once. */
object E0_2 {
    @JvmField
    var a: ImageVector? = null
}
