/*
 * Lays the row out as a label that takes all the width left over and a semi-bold value pinned to
 * the right, both at 13 sp. The second overload takes a composer and a change mask, ignores both
 * and draws through the first.
 */
package ru.lorlavel.app.ui.dashboard

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme.ThemeColors
import ru.lorlavel.app.data.model.DashboardWidgetRow

/** One line of a server-computed dashboard widget: its label and value; a reached target shows the value in green. */
@Composable
fun statRow(row: DashboardWidgetRow) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(row.label, Modifier.weight(1f), color = ThemeColors.textSecondary, fontSize = 13.sp)
        // Because done is nullable, only an explicit true picks the success colour; both false and
        // null fall back to the primary text colour.
        Text(row.formatted, color = if (row.done == true) ThemeColors.success else ThemeColors.textPrimary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
    }
}

fun statRow(row: DashboardWidgetRow, composer: Composer, changed: Int) = statRow(row)
