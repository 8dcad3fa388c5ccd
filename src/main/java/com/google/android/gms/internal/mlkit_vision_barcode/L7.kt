package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.vector.ImageVector

/** The cache of the Outlined.CheckBox icon (a done plan task) that its screen builds once. */
object L7 {
    @JvmField
    var a: ImageVector? = null
}
