/*
 * A single @JvmStatic getter looks up the Material Filled.QrCode2 vector by its name and returns
 * it.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

object K6 {
    /** A marking code owed. */
    @JvmStatic
    fun a(): ImageVector = materialIcon("Filled.QrCode2")
}
