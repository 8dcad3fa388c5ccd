package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

object o5 {
    /** The check mark: done, nobody waiting. */
    @JvmStatic
    fun a(): ImageVector = materialIcon("Filled.Check")

    /** What an avatar loads for [photoUrl] (its url); null without a photo, and the caller shows initials. */
    @JvmStatic
    fun b(photoUrl: String?, size: Dp): Any? = photoUrl?.takeIf { it.isNotBlank() }
}
