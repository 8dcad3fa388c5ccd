package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object a6 {
    /** A section header in [textColor] (the smaller variant of w5.a). */
    @JvmStatic
    @Composable
    fun e(text: String, textColor: Color) {
        Text(text, color = textColor, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    }

    @JvmStatic
    fun e(text: String, textColor: Color, composer: Composer, changed: Int) = e(text, textColor)
}
