package ru.lorlavel.app.ui.hookah

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import app.theme.ThemeColors
import com.google.android.gms.internal.mlkit_vision_barcode.r5

/** The title before the tag filter's chips. */
val hookahTagsTitle: @Composable LazyItemScope.() -> Unit = {
    Text(r5.b("Теги", "Tags"), color = ThemeColors.textSecondary, fontWeight = FontWeight.SemiBold)
}
