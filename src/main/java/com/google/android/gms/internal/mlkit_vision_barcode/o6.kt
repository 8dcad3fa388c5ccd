package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.ThemeColors

object o6 {
    /** A pager line, "[first] of [second]", with a "next" button that calls [onClick] while [enabled]. */
    @JvmStatic
    fun b(first: Int, second: Int, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Text(r5.c("%d из %d", "%d of %d", first, second), color = ThemeColors.textSecondary)
            TextButton(onClick = onClick, enabled = enabled) { Text(r5.b("Дальше", "Next")) }
        }
    }
}
