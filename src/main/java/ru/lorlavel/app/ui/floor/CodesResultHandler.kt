/*
 * Casts the single callback argument to a Map and hands it to C5.c together with the captured
 * scope, the five states, the view model, the limit and the enabled flag; always returns Unit.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.runtime.m0_2
import com.google.android.gms.internal.mlkit_vision_barcode.C5
import kotlinx.coroutines.A_2

class CodesResultHandler(
    val enabled: Boolean,
    val coroutineScope: A_2,
    val firstState: m0_2,
    val secondState: m0_2,
    val thirdState: m0_2,
    val fourthState: m0_2,
    val fifthState: m0_2,
    val callbacks: FloorViewModel,
    val limit: Int,
) : c4.c_2 {
    override fun j(o: Any?): Any? {
        // A non-Map argument throws ClassCastException here, and C5.c is then not called.
        val codes = o as Map<*, *>
        C5.c(coroutineScope, firstState, secondState, thirdState, fourthState, fifthState, callbacks, limit, enabled, codes)
        return Unit
    }
}
