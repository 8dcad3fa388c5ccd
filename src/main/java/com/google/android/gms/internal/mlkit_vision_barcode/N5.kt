package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.materialIcon

object N5 {
    /** A guest card's money figure (average check, total spent), or a dash when the server has none. */
    @JvmStatic
    fun g(amount: Int?): String = if (amount == null) "—" else q5.a(amount.toDouble())

    // N5.a-e (composables) are added here with the Compose UI.

    /** The pencil: edit, a new chat. */
    @JvmStatic
    fun f(): ImageVector = materialIcon("Filled.Edit")
}
