/*
 * Supplies the filled minus icon from materialIcon as a static call for Java callers.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

object S6 {
    /** The minus: remove one. */
    @JvmStatic
    fun b(): ImageVector = materialIcon("Filled.Remove")
}
