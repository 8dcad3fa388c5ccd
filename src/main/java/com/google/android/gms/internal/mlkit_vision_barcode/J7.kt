/*
 * Hands out the Material Filled.EmojiEvents vector through a single @JvmStatic getter that Java
 * can call directly.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

object J7 {
    /** The cup: a premium. */
    @JvmStatic
    fun a(): ImageVector = materialIcon("Filled.EmojiEvents")
}
