/*
 * Holds reusable composable lambdas for the auth screens, kept as object properties so callers
 * pass the same instances as slot content.
 */
package ru.lorlavel.app.ui.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import app.theme.ThemeColors

internal object AuthComposables {
    /**
     * The RowScope receiver lets this fill a row-shaped slot; the text is drawn in the accent
     * color.
     */
    val CheckAgainContent: @Composable RowScope.() -> Unit = {
        Text(
            r5.b("Проверить снова", "Check again"),
            color = ThemeColors.accent
        )
    }

    /**
     * Shown as a lazy-list item that explains why several servers are offered for selection.
     */
    val MultipleServersContent: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = r5.b(
                "Ваш аккаунт найден на нескольких серверах. Выберите, к какому подключиться.",
                "Your account was found on several servers. Choose which one to connect to."
            ),
            color = ThemeColors.textSecondary,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
