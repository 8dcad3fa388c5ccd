/*
 * Renders one floor history entry as a row with a weighted column holding a summary line and a
 * time line, then emits the title and optional detail texts straight into the caller's layout. The
 * summary depends on the kind: "request" entries show the hookah or order label plus any positive
 * total, and other entries show the title with a non-blank reason appended. `withTable` adds the
 * table number to the summary and the zone to the time line. Each optional field (guest, comment,
 * cart reference, iiko order id, hookah sessions, lines) adds a text only when it is present.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import java.time.Instant
import java.time.format.DateTimeFormatter
import ru.lorlavel.app.data.model.FloorHistoryItem
import ru.lorlavel.app.ui.tasks.TaskTimeUtils
import com.google.android.gms.internal.mlkit_vision_barcode.q5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import app.theme.ThemeColors

@Composable
fun FloorHistoryCard(title: String, titleColor: Color, item: FloorHistoryItem, withTable: Boolean) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(3.dp),
        ) {
            // Requests pick a label by an exact title match on "Кальян"; a null or zero total
            // drops the " · " suffix, so only the label remains.
            val detailLine = if (item.kind == "request") {
                val kind = if (item.title == "Кальян") r5.b("Кальян", "Hookah") else r5.b("Заказ", "Order")
                val sum = item.total?.takeIf { it > 0 }?.let { " · ${q5.a(it)}" }.orEmpty()
                "$kind$sum"
            } else {
                // For a non-request titled "Cancel" with reason "late" this gives "Cancel · late";
                // a null or blank reason leaves just the title.
                item.reason?.takeIf { it.isNotBlank() }?.let { "${item.title} · $it" } ?: item.title
            }
            Text(
                text = if (withTable) "${r5.b("Стол", "Table")} ${item.table} · ${detailLine}" else detailLine,
                color = ThemeColors.TextPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // Creation time in the task time zone; an unparsable timestamp shows nothing
            val time = try {
                // The instant is read as UTC and shifted into `TaskTimeUtils.zoneId`, so HH:mm
                // follows that zone rather than the device zone.
                val zdt = Instant.parse(item.createdAt)
                DateTimeFormatter.ofPattern("HH:mm").format(zdt.atZone(TaskTimeUtils.zoneId))
            } catch (_: Throwable) {
                ""
            }
            // When `withTable` is set and the time failed to parse, this line starts with " · "
            // followed by the zone.
            Text(
                text = if (withTable) "$time · ${item.zone}"
                else time,
                color = ThemeColors.TextSecondary,
                fontSize = 12.sp,
            )
        }
    }
    // These texts sit outside the Row, so whichever layout calls this composable places them after
    // the row.
    Text(text = title, color = titleColor, fontSize = 13.sp, fontWeight = FontWeight.Medium)
    item.guest?.let { Text("${r5.b("Гость", "Guest")}: $it", color = ThemeColors.TextSecondary, fontSize = 12.sp) }
    item.comment?.takeIf { it.isNotBlank() }?.let { Text(it, color = ThemeColors.TextSecondary, fontSize = 12.sp) }
    item.cartRef?.let { Text("${r5.b("Корзина", "Cart")} $it", color = ThemeColors.TextSecondary, fontSize = 12.sp) }
    item.iikoOrderId?.let { Text("iiko · $it", color = ThemeColors.TextSecondary, fontSize = 12.sp) }
    // Only "active" and "closed" map explicitly; any other status, including null, takes the
    // "Preparing" pair.
    item.hookahSessions.orEmpty().forEach { hookah ->
        val hookahStatus = when (hookah.status) {
            "active" -> r5.b("Подан", "Served")
            "closed" -> r5.b("Завершён", "Completed")
            else -> r5.b("Готовится", "Preparing")
        }
        Text(
            text = "#${hookah.id} · $hookahStatus${hookah.iikoLineId?.let { " · iiko $it" }.orEmpty()}",
            color = ThemeColors.TextSecondary,
            fontSize = 12.sp,
        )
    }
    // A null or empty list shows nothing; otherwise one Text holds a "name × qty" row per line,
    // separated by newlines.
    item.lines?.takeIf { it.isNotEmpty() }?.let { ls ->
        Text(ls.joinToString("\n") { "${it.name} × ${it.qty}" }, color = ThemeColors.TextPrimary, fontSize = 13.sp)
    }
}
