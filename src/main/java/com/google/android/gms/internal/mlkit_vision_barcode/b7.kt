/*
 * Hands out one ImageVector, built by materialIcon from the name "AutoMirrored.Filled.Send" on
 * each call.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

object b7 {
    /** Sending (to the POS). */
    @JvmStatic
    fun b(): ImageVector = materialIcon("AutoMirrored.Filled.Send")
}
