package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.vector.ImageVector

/** The cache of the Outlined.CheckBoxOutlineBlank icon (an open plan task) that its screen builds once. */
object M7 {
    @JvmField
    var a: ImageVector? = null
}
