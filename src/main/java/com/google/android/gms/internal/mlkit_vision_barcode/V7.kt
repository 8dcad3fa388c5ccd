package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.vector.ImageVector

/** The cache of the Outlined.Notifications icon (the dashboard's bell with no unread) that its screen builds once. */
object V7 {
    @JvmField
    var a: ImageVector? = null
}
