/*
 * Returns the Filled.Add icon by name through materialIcon, the same name O4_2.c uses.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

object Q4 {
    /** The plus: add, create. */
    @JvmStatic
    fun b(): ImageVector = materialIcon("Filled.Add")
}
