/*
 * Draws one of four pieces of Compose content, chosen by kind: a fixed-height column running a
 * composable payload, a text line, a notifications header, or a tinted icon. Each branch casts
 * payload without a check, so the payload's type must match the kind, or composition throws
 * ClassCastException. The secondary constructor always builds kind 1, with the number as value.
 */
package ru.lorlavel.app.ui.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.lorlavel.app.data.repository.NotificationsState
import ru.lorlavel.app.ui.salary.SalarySummary
import ru.lorlavel.app.ui.salary.SalaryStrings
import app.theme.ThemeColors
import com.google.android.gms.internal.mlkit_vision_barcode.R5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.v5

/**
 * Composable content block; [kind] selects what is drawn from [value] and [payload].
 */
class ComposableBlock(
    val value: Int,
    private val kind: Int,
    private val payload: Any,
) : () -> Unit {
    /** Text block: label followed by a number. */
    constructor(text: String, elevation: Int) : this(elevation, 1, text)

    @Composable
    override operator fun invoke() {
        when (kind) {
            // Kind 0 reads value as the column height in dp, and calls the payload lambda with
            // this column as its receiver.
            0 -> Column(Modifier.height(value.dp)) { @Suppress("UNCHECKED_CAST") (payload as @Composable ColumnScope.() -> Unit)(this) }
            1 -> Text(R5.d(payload as String) + " · " + value)
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val state = payload as MutableState<NotificationsState>
                Column {
                    Text(r5.b("Уведомления", "Notifications"))
                    if (state.value.items.isNotEmpty()) {
                        // The count line appears only when there are items. value is the unread
                        // count: 3 formats to "Unread: 3", and 0 or less picks the all-read text.
                        val s = if (value > 0) r5.c("Непрочитанных: %d", "Unread: %d", value) else r5.b("Всё прочитано", "All caught up")
                        Text(s, color = ThemeColors.textSecondary, style = MaterialTheme.typography.n)
                    }
                }
            }
            else -> {
                val icon = v5.f()
                // value is a day index here. With 5 days, indexes 0 to 3 get the accent tint, and
                // 4 (the last day) or higher are muted.
                val tint = if (value < (payload as SalarySummary).days.size - 1) ThemeColors.accent else ThemeColors.getTextMuted()
                Icon(icon, SalaryStrings.text("nextShift"), tint = tint)
            }
        }
    }
}
