/*
 * Offers one static getter, callable from Java, that returns the Material Filled.Badge vector
 * icon.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

object G6 {
    /** The staff work mode. */
    @JvmStatic
    fun c(): ImageVector = materialIcon("Filled.Badge")
}
