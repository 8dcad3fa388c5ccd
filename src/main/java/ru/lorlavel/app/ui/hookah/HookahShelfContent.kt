/*
 * Provides two dashboard card bodies that share one onClick: a shelf section showing the flavor
 * count, and a venue-tasks card with a header and three counters in a row. The counters come from
 * the management dashboard's stats, read through the taskStats extension. When stats is null,
 * every counter receives null. Only the overdue counter gets a fourth argument, which depends on
 * whether anything is overdue.
 */
package ru.lorlavel.app.ui.hookah

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.Y4
import com.google.android.gms.internal.mlkit_vision_barcode.a6
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.ui.management.ManagementDashboardState as ManagementUiState
import theme.AppColors

internal class HookahShelfContent(
    private val onClick: () -> Unit,
    private val uiState: State<HookahShelfState>,
) {
    @Composable
    fun invoke() {
        // The count is read from uiState on each recomposition. With 12 flavors, the English text
        // reads "Flavors: 12".
        ShelfSection(
            r5.b("Полка", "Shelf"),
            r5.b("Вкусов: ${uiState.value.flavors.size}", "Flavors: ${uiState.value.flavors.size}"),
            onClick,
        )
    }

    /** Содержимое карточки задач точки: заголовок и три счётчика в ряд. */
    @Composable
    fun adminCardContent(managementState: State<ManagementUiState>) {
        // The header receives the same onClick as the shelf section, so both cards trigger one
        // action.
        a6.b(Y4.d(), r5.b("Задачи точки", "Venue tasks"), onClick, AppColors.Accent)
        // Each counter takes weight 1f, so the three split the row width equally after the two 8dp
        // gaps.
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            val overdue = managementState.value.taskStats?.overdueTasks
            // The last argument is true only for a count of at least 1. Missing stats count as 0,
            // so 3 gives true, while 0 or null gives false.
            a6.d(
                overdue,
                r5.b("Просрочено", "Overdue"),
                Modifier.weight(1f),
                (managementState.value.taskStats?.overdueTasks ?: 0) > 0,
            )
            a6.d(
                managementState.value.taskStats?.inProgressCount,
                r5.b("В работе", "In progress"),
                Modifier.weight(1f),
            )
            a6.d(
                managementState.value.taskStats?.completedThisMonth,
                r5.b("За месяц", "This month"),
                Modifier.weight(1f),
            )
        }
    }
}

/** The dashboard's task counters under the name the venue-tasks card reads them by. */
private val ManagementUiState.taskStats get() = stats
