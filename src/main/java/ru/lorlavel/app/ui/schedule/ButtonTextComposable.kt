/*
 * Holds three fixed composable row contents for button labels: a warning-coloured remove label, a
 * cancel label and a done label with a set font weight, each passing a Russian and an English
 * string to r5.b.
 */
package ru.lorlavel.app.ui.schedule

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import app.theme.ThemeColors

object ButtonTextComposable {
    @JvmField val REMOVE: @Composable RowScope.() -> Unit = { Text(r5.b("Снять", "Remove"), color = ThemeColors.warning) }; @JvmField val CANCEL: @Composable RowScope.() -> Unit = { Text(r5.b("Отмена", "Cancel")) }; @JvmField val DONE: @Composable RowScope.() -> Unit = { Text(r5.b("Готово", "Done"), fontWeight = FontWeight.Q) }
}
