/*
 * Holds one @JvmStatic getter, L6.b(), which returns the Material Filled.QrCodeScanner vector,
 * looked up by its name.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

object L6 {
    /** Scanning a marking code. */
    @JvmStatic
    fun b(): ImageVector = materialIcon("Filled.QrCodeScanner")
}
