package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.vector.ImageVector

/** The cache of the Outlined.Alarm icon (the lateness line of the salary card) that its screen builds once. */
object H7 {
    @JvmField
    var a: ImageVector? = null
}
