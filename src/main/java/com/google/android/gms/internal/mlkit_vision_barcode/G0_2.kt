/*
 * Gives one accessor, b, which returns the Logout image vector with autoMirror set, so it can flip
 * in right-to-left layouts.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

object G0_2 {
    /** The sign-out icon. */
    @JvmStatic
    fun b(): ImageVector = materialIcon("AutoMirrored.Filled.Logout", autoMirror = true)
}
