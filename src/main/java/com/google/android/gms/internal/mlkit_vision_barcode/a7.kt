/*
 * Hands out one ImageVector, built by materialIcon from the name "Filled.Search" on each call.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

object a7 {
    /** The magnifier: search. */
    @JvmStatic
    fun b(): ImageVector = materialIcon("Filled.Search")
}
