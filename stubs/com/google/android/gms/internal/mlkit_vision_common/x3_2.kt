// Compose text's TextRange under its minified name: x3_2.a(start, end) = TextRange(start, end).
package com.google.android.gms.internal.mlkit_vision_common

import androidx.compose.ui.text.TextRange

object x3_2 {
    @JvmStatic
    fun a(start: Int, end: Int): TextRange = TextRange(start, end)
}
