package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

object I6 {
    /** The camera: a photo is asked for. */
    @JvmStatic
    fun a(): ImageVector = materialIcon("Filled.PhotoCamera")
}
