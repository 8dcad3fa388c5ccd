package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.vector.ImageVector

/** The cache of the message icon (AutoMirrored.Filled.Message) that the messenger's empty state builds once. */
object I0_2 {
    @JvmField
    var a: ImageVector? = null
}
