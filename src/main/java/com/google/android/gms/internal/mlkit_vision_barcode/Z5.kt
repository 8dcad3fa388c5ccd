package com.google.android.gms.internal.mlkit_vision_barcode

object Z5 {
    /** A short day label ("1 мар." / "1 Mar") of an ISO date, for period ranges and report rows. */
    @JvmStatic
    fun c(date: String): String = k5.g(date, "d MMM")

    // Z5.a, Z5.b, Z5.d-g (go-list composables) and the icon cache field Z5.a are added here with the Compose UI.
}
