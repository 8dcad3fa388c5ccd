package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

/** The report icon of the chat's report cards. */
object a5 {
    @JvmStatic
    fun b(): ImageVector = materialIcon("Filled.Assessment")
}
