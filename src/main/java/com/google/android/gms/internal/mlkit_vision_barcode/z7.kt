/*
 * Supplies the filled table-restaurant material icon as an ImageVector.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

object z7 {
    /** A table of the floor. */
    @JvmStatic
    fun a(): ImageVector = materialIcon("Filled.TableRestaurant")
}
