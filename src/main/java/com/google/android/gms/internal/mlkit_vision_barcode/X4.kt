package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.vector.ImageVector

/** The cache of the Filled.AspectRatio icon (a dashboard widget's size choice) that its screen builds once. */
object X4 {
    @JvmField
    var a: ImageVector? = null
}
