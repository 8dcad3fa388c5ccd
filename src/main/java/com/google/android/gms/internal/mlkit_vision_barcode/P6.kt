/*
 * Returns the Filled.Refresh icon by name through materialIcon on each call.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

object P6 {
    /** Refresh: load again, scan again. */
    @JvmStatic
    fun b(): ImageVector = materialIcon("Filled.Refresh")
}
