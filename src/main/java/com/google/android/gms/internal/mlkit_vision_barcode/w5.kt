package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Floor grid pieces. */
object w5 {
    /** A table's number (or a section's name) in [color]. */
    @JvmStatic
    @Composable
    fun a(text: String, color: Color) {
        Text(text, color = color, fontSize = 18.sp, fontWeight = FontWeight.Bold, maxLines = 1)
    }

    @JvmStatic
    fun a(text: String, color: Color, composer: Composer, changed: Int) = a(text, color)
}
