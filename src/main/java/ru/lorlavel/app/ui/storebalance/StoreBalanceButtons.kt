/*
 * Holds reusable composable button labels for a row scope. Each label is a fixed pair of strings
 * passed through r5.b, most with a theme color. The lambdas are built once as object properties,
 * so every caller, such as the sheet's cancel button, shares the same instance.
 */
package ru.lorlavel.app.ui.storebalance

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import app.theme.ThemeColors

object StoreBalanceButtons {
    val cancelButton: @Composable RowScope.() -> Unit = {
        Text(text = r5.b("Отмена", "Cancel"), color = ThemeColors.textPrimary)
    }
    val closeButton: @Composable RowScope.() -> Unit = {
        Text(text = r5.b("Закрыть", "Close"), color = ThemeColors.accent)
    }
    val clearButton: @Composable RowScope.() -> Unit = {
        Text(text = r5.b("Очистить", "Clear"), color = ThemeColors.warning)
    }
    /**
     * No color is set here or in closeFilledButton, so the text falls back to the content color
     * around it.
     */
    val retryButton: @Composable RowScope.() -> Unit = {
        Text(text = r5.b("Повторить", "Retry"))
    }
    val resetSearchButton: @Composable RowScope.() -> Unit = {
        Text(text = r5.b("Сбросить поиск", "Reset search"), color = ThemeColors.accent)
    }
    val closeFilledButton: @Composable RowScope.() -> Unit = {
        Text(text = r5.b("Закрыть", "Close"))
    }
}
