/*
 * One @JvmStatic getter returns the Material Filled.PushPin vector, so Java code can call it
 * statically.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

object J6 {
    /** The pin: important materials. */
    @JvmStatic
    fun a(): ImageVector = materialIcon("Filled.PushPin")
}
