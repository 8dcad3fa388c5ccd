/*
 * Returns the top bar's back arrow icon from materialIcon, with autoMirror set for right-to-left
 * layouts.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

object T4 {
    /** The top bar's back arrow. */
    @JvmStatic
    fun b(): ImageVector = materialIcon("AutoMirrored.Filled.ArrowBack", autoMirror = true)
}
