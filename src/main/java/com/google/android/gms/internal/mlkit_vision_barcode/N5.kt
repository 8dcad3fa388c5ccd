package com.google.android.gms.internal.mlkit_vision_barcode

object N5 {
    /** A guest card's money figure (average check, total spent), or a dash when the server has none. */
    @JvmStatic
    fun g(amount: Int?): String = if (amount == null) "—" else q5.a(amount.toDouble())

    // N5.a-e (composables) and N5.f (an icon) are added here with the Compose UI.
}
