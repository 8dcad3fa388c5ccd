/*
 * Draws one dashboard widget's Glance body and a horizontal floor-menu strip for a lazy list.
 * DashboardWidgetBody always draws WidgetHeaderRow first. It then picks exactly one branch from
 * the result's state: still loading, error, "progress", "list", or a single primary value.
 * DashboardWidgetLambda stores the body's five arguments and forwards its call to
 * DashboardWidgetBody. In the list branch, each line's cells go to WidgetCellsRow, which hands a
 * copied ArrayList of them and the column count to dashboardWidgetRowContent.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.LinearProgressIndicator
import androidx.glance.layout.Alignment
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.data.model.DashboardWidget
import ru.lorlavel.app.data.model.DashboardWidgetResult
import ru.lorlavel.app.data.model.DashboardWidgetRow
import ru.lorlavel.app.data.model.FloorMenu
import ru.lorlavel.app.ui.auth.ProgressHeaderRow
import ru.lorlavel.app.widget.DashboardRowContent
import ru.lorlavel.app.widget.WidgetRenderer
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** Lazy-list item holding a horizontal strip of the floor menu. */
@Composable
internal fun LazyItemScope.FloorMenuStripItem(
    index: Int, picker: (Int?) -> Unit, selectedId: Int?, menu: FloorMenu, enabled: Boolean
) {
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // floorMenuStrip adds its items inside the LazyRow's scope, so they scroll horizontally
        // with 8dp gaps between them.
        floorMenuStrip(index, picker, selectedId, menu, enabled)
    }
}

/**
 * Body of one dashboard widget: the header row, then either a loading / error line,
 * a progress bar with open rows, a one- or two-column list, or the primary value.
 */
@Composable
internal fun ColumnScope.DashboardWidgetBody(
    result: DashboardWidgetResult?,
    limit: Int,
    wide: Boolean,
    widget: DashboardWidget,
    zone: ZoneId
) {
    Row(modifier = GlanceModifier.fillMaxWidth()) {
        // The header is drawn even while result is null, because WidgetHeaderRow falls back to
        // widget.computedAt for its time.
        WidgetHeaderRow(widget, result, zone, wide)
    }
    Spacer(GlanceModifier.height(3.dp))
    // The order of the checks matters: null means not loaded, and an error wins over any format,
    // so a failed result never draws a bar or a list.
    if (result == null) {
        Text(
            r5.b("обновляется…", "updating…"),
            style = TextStyle(color = ColorProvider(WidgetRenderer.mutedColor), fontSize = 12.sp)
        )
    } else if (result.error != null) {
        Text(
            "⚠️ " + result.error,
            style = TextStyle(color = ColorProvider(WidgetRenderer.mutedColor), fontSize = 12.sp),
            maxLines = 1
        )
    } else if (result.format == "progress") {
        // isCompleted is nullable, so only an explicit true switches the bar and header to the
        // done state.
        val done = result.isCompleted == true
        // completion is a percentage: 42.5 becomes 0.425, 130 is clamped to 1.0, and null or a
        // negative value gives 0.
        val fraction = ((result.completion ?: 0.0) / 100.0).coerceIn(0.0, 1.0).toFloat()
        val barColor = if (done) WidgetRenderer.doneColor else WidgetRenderer.progressColor
        Row(modifier = GlanceModifier.fillMaxWidth(), verticalAlignment = Alignment.Vertical.Bottom) {
            ProgressHeaderRow(result, done)
        }
        Spacer(GlanceModifier.height(6.dp))
        LinearProgressIndicator(
            progress = fraction,
            modifier = GlanceModifier.fillMaxWidth().height(6.dp),
            color = ColorProvider(barColor),
            backgroundColor = ColorProvider(WidgetRenderer.trackColor)
        )
        // Only rows that are not done yet, at most [limit] of them.
        val open = (result.rows ?: emptyList()).filter { it.done != true }
        // take needs a limit of 0 or more, and a negative limit throws IllegalArgumentException;
        // with 5 open rows and limit 3, only the first three open rows are drawn.
        for (row in open.take(limit)) {
            Row(modifier = GlanceModifier.fillMaxWidth()) {
                DashboardRowContent(row)
            }
        }
    } else if (result.format == "list") {
        val rows = result.rows ?: emptyList()
        // A wide widget gets two columns, which doubles the capacity: with limit 3, up to 6 rows
        // are shown, against 3 when narrow.
        val columns = if (wide) 2 else 1
        val shown = rows.take(limit * columns)
        // more is the number of rows cut off: 8 rows with 6 shown gives more = 2.
        val more = rows.size - shown.size
        if (shown.isEmpty()) {
            Text(
                r5.b("нет данных", "no data"),
                style = TextStyle(color = ColorProvider(WidgetRenderer.mutedColor), fontSize = 12.sp)
            )
        } else {
            // First column gets the rounded-up half; each line pairs it with the matching second-column row.
            val perColumn = (shown.size + columns - 1) / columns
            val left = shown.take(perColumn)
            val right = shown.drop(perColumn)
            for (i in left.indices) {
                // With 5 rows in 2 columns, perColumn is 3, so the lines pair rows (0,3), (1,4)
                // and then (2) alone; listOfNotNull drops the missing partner. With 1 column,
                // right is empty and each line has a single cell.
                val cells = listOfNotNull(left[i], right.getOrNull(i))
                Row(modifier = GlanceModifier.fillMaxWidth()) {
                    WidgetCellsRow(columns, cells)
                }
            }
            // The "more" note appears only when rows were actually cut off, and below the last
            // line.
            if (more > 0) {
                Text(
                    r5.b("ещё $more", "$more more"),
                    style = TextStyle(color = ColorProvider(WidgetRenderer.mutedColor), fontSize = 10.sp),
                    maxLines = 1
                )
            }
        }
    } else {
        // Any other format, including null, falls through to the primary value, or a dash when
        // primary or its formatted text is missing.
        Text(
            result.primary?.formatted ?: "—",
            style = TextStyle(
                color = ColorProvider(WidgetRenderer.valueColor),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            ),
            maxLines = 1
        )
    }
}

/** One dashboard widget's column content: [DashboardWidgetBody] with these arguments. */
class DashboardWidgetLambda(
    val result: DashboardWidgetResult?,
    val limit: Int,
    val wide: Boolean,
    val widget: DashboardWidget,
    val zone: ZoneId,
) : c4.f<ColumnScope, androidx.compose.runtime.Composer, Int, Unit> {
    /**
     * composer and changed are not used; the call only passes the stored fields on to
     * DashboardWidgetBody.
     */
    override fun c(scope: ColumnScope, composer: androidx.compose.runtime.Composer, changed: Int) =
        scope.DashboardWidgetBody(result, limit, wide, widget, zone)
}

/**
 * The widget's title, then the time its value was computed in the venue's [zone]; a [wide]
 * widget also names the period.
 */
@Composable
private fun RowScope.WidgetHeaderRow(widget: DashboardWidget, result: DashboardWidgetResult?, zone: ZoneId, wide: Boolean) {
    // defaultWeight lets the title take the width left over, so the note is pushed to the row's
    // end, and maxLines keeps a long title to one line.
    Text(
        widget.title,
        modifier = GlanceModifier.defaultWeight(),
        style = TextStyle(color = ColorProvider(WidgetRenderer.errorColor), fontSize = 12.sp, fontWeight = FontWeight.Medium),
        maxLines = 1
    )
    // The result's time is preferred over the widget's. A string that Instant.parse rejects
    // becomes null through runCatching instead of throwing, so the time is simply left out.
    val computed = (result?.computedAt ?: widget.computedAt)
        ?.let { runCatching { Instant.parse(it).atZone(zone).format(DateTimeFormatter.ofPattern("HH:mm")) }.getOrNull() }
    // The period label is kept only when wide, and the parts are joined as "label · 14:05". When
    // both are missing, the note is empty and no text is drawn.
    val note = listOfNotNull(result?.period?.label?.takeIf { wide }, computed).joinToString(" · ")
    if (note.isNotEmpty()) {
        Text(note, style = TextStyle(color = ColorProvider(WidgetRenderer.mutedColor), fontSize = 10.sp), maxLines = 1)
    }
}

/** One line of list cells, laid out by [dashboardWidgetRowContent]. */
@Composable
private fun RowScope.WidgetCellsRow(columns: Int, cells: List<DashboardWidgetRow>) =
    dashboardWidgetRowContent(ArrayList(cells), columns)(this)
