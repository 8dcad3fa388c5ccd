/*
 * Renders a report's shift summary as a lazy-list card. It starts with a row of three equal tiles
 * holding the counts of shifts, closed ones and live ones. A second row with the paid and missed
 * bonus amounts appears only when showBonus is true. shiftSummaryItem adds this card to a lazy
 * list as a single item with no key.
 */
package ru.lorlavel.app.ui.management

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.internal.mlkit_vision_barcode.Y5
import com.google.android.gms.internal.mlkit_vision_barcode.q5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.data.model.GLReportSummary
import theme.accent
import theme.darkBg
import theme.surface2
import theme.textSecondary

// ─── Shift summary card ───────────────────────────────────────────────────────

@Composable
fun ShiftSummaryCard(summary: GLReportSummary, showBonus: Boolean) {
    Y5.a {
        // Shift counts
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each pair is a label and its count. weight(1f) splits the row width evenly among the
            // three tiles, with 8 dp gaps between them.
            listOf(
                r5.b("Смен", "Shifts") to summary.shifts,
                r5.b("Закрыто", "Closed") to summary.closed,
                r5.b("В работе", "Live") to summary.live,
            ).forEach { (l, v) ->
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(10.dp))
                        .background(surface2)
                        .padding(12.dp),
                ) {
                    // The count is printed through string interpolation, so its toString form is
                    // what appears.
                    Text("$v", fontSize = 24.sp, fontWeight = FontWeight.Bold)
                    Text(l, fontSize = 11.sp, color = textSecondary)
                }
            }
        }

        // Bonus summary
        if (showBonus) {
            // SpaceBetween keeps paid at the left edge and missed at the right edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Column {
                    Text(r5.b("Выплачено", "Paid"), fontSize = 11.sp, color = textSecondary)
                    // A null amount shows a dash. Otherwise the amount is converted to Double
                    // before being passed to q5.a, the same path the missed amount takes.
                    Text(
                        summary.bonusPaid?.let { q5.a(it.toDouble()) } ?: "—",
                        color = darkBg,
                        fontWeight = FontWeight.Bold,
                    )
                }
                Column {
                    Text(r5.b("Упущено", "Missed"), fontSize = 11.sp, color = textSecondary)
                    // Missed uses the accent color, which sets it apart from the darkBg color of
                    // the paid amount.
                    Text(
                        summary.bonusMissed?.let { q5.a(it.toDouble()) } ?: "—",
                        color = accent,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
    }
}

/** Adds the shift summary card as a single list item. */
fun LazyListScope.shiftSummaryItem(summary: GLReportSummary, showBonus: Boolean) {
    item { ShiftSummaryCard(summary, showBonus) }
}
