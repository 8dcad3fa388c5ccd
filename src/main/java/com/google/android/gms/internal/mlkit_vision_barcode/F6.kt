/*
 * Gives one accessor, c, which returns the filled Badge image vector looked up by its icon name.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

object F6 {
    /** The floor role switch's label. */
    @JvmStatic
    fun c(): ImageVector = materialIcon("Filled.Badge")
}
