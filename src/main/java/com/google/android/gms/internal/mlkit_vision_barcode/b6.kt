package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.runtime.MutableState

object b6 {
    // The setters of two Boolean `by` delegates (a sheet or search bar shown, a dialog open).

    @JvmStatic
    fun b(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    @JvmStatic
    fun c(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    // b6.a, b6.d-f (composables and icons) are added here with the Compose UI.
}
