package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composables
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors

/** A tab of a screen's tab row. */
object y0_2 {
    /** A tab holding [content] (its label, e.g. "Основное"), on the accent's tint while [selected]. */
    @JvmStatic
    fun a(selected: Boolean, content: Any?, composer: Composer, changed: Int) =
        Box(Modifier.clip(RoundedCornerShape(8.dp)).background(if (selected) ThemeColors.accent.copy(alpha = 0.15f) else ThemeColors.surface2)
            .padding(horizontal = 12.dp, vertical = 6.dp)) { Composables.invoke(content, composer) }
}
