package ru.lorlavel.app.ui.notifications

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DoneAll
import androidx.compose.material.icons.outlined.NotificationsOff
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.n_2
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors
import com.google.android.gms.internal.mlkit_vision_barcode.A0_2
import com.google.android.gms.internal.mlkit_vision_barcode.r5

/**
 * Reusable content lambdas for the notifications screen, kept as values so callers pass them in
 * directly.
 */
internal object NotificationsComposables {

    /**
     * The LazyItemScope receiver lets this be passed straight in as the content of a lazy-list
     * item.
     */
    val EmptyStateItem: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 80.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Decorative only: the title and body below carry the meaning, so no content
            // description is given.
            Icon(
                imageVector = Icons.Outlined.NotificationsOff,
                contentDescription = null,
                modifier = Modifier.size(44.dp),
                tint = ThemeColors.textSecondary,
            )
            // Each text is passed as a Russian and English pair, always in that order.
            Text(
                text = r5.b("Уведомлений пока нет", "No notifications yet"),
                color = ThemeColors.textPrimary,
                style = MaterialTheme.typography.titleMedium,
            )
            Text(
                text = r5.b(
                    "Здесь будут рассылки руководства и уведомления о задачах, сменах и зарплате.",
                    "Announcements from management and updates about tasks, shifts and salary will appear here.",
                ),
                color = ThemeColors.textSecondary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }

    /**
     * Button row content: the icon leads and a 6dp gap separates it from the label.
     */
    val MarkAllReadButton: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Filled.DoneAll,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = ThemeColors.accent,
        )
        Spacer(modifier = Modifier.width(6.dp))
        Text(
            text = r5.b("Прочитать все", "Mark all read"),
            color = ThemeColors.accent,
        )
    }

    /**
     * Unlike MarkAllReadButton, the label comes first and the icon trails after a 4dp gap.
     */
    val OpenButton: @Composable RowScope.() -> Unit = {
        Text(
            text = r5.b("Открыть", "Open"),
            color = ThemeColors.accent,
            fontWeight = n_2.Q,
        )
        Spacer(modifier = Modifier.width(4.dp))
        Icon(
            imageVector = A0_2.b(),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = ThemeColors.accent,
        )
    }

    // The names NotificationsComposables2 wraps them under.
    @JvmField val bodyContent = EmptyStateItem
    @JvmField val titleContent = MarkAllReadButton
    @JvmField val actionContent = OpenButton
}
