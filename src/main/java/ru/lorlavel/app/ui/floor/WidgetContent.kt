/*
 * Builds the home-screen widget's Glance column from a WidgetData state, and adds a lazy-list
 * header item for the stop-listed section. The composable first shows a title, then branches on
 * the state: a message for no data or a failed load, or, for a loaded state, an optional go-list
 * block followed by dashboard widgets. The go-list block's reserved height (goListSlot) is
 * subtracted from the height in size, and the rest is shared among dashboard widgets by a greedy
 * fit and then a round-robin hand-out of extra 16 dp lines. The WidgetContent class keeps the
 * inputs and forwards them to the composable through its c override.
 */
package ru.lorlavel.app.ui.floor

import android.content.Intent

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.background
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.w5

import app.theme.ThemeColors
import app.ui.screens.ClickHandler

import ru.lorlavel.app.MainActivity
import ru.lorlavel.app.widget.LoadedWidgetState
import ru.lorlavel.app.widget.NoDataState
import ru.lorlavel.app.widget.WidgetData
import ru.lorlavel.app.widget.WidgetLoadFailed
import ru.lorlavel.app.widget.WidgetRenderer

/**
 * List item heading the stop-listed section: label with the number of positions,
 * tapping it toggles the section.
 */
internal fun LazyListScope.stoppedHeaderItem(count: Int, expanded: Boolean, handler: ClickHandler) {
    item {
        // Keyed on expanded as well as handler, so the lambda is rebuilt when the section flips; a
        // lambda kept from an older composition would keep passing the same !expanded value.
        val onToggle = remember(handler, expanded) { { handler.toggleStopped(!expanded) } }
        w5.b(
            r5.b("В стопе", "Unavailable") + " · " + count,
            expanded,
            ThemeColors.textSecondary,
            onToggle
        )
    }
}

/**
 * Content of the home-screen widget: header, optional go-list block and the
 * dashboard widgets that fit into the available height.
 */
@Composable
internal fun ColumnScope.WidgetContent(data: WidgetData, size: Int, expanded: Boolean) {
            Text(text = r5.b("Мои виджеты", "My widgets"),
                style = TextStyle(color = ColorProvider(WidgetRenderer.successColor), fontSize = 11.sp, fontWeight = FontWeight.Bold))
            Spacer(modifier = GlanceModifier.height(8.dp))

            // Only a LoadedWidgetState reaches the go-list and dashboard layout; the other two
            // states show a single label under the title.
            when (data) {
                is NoDataState -> WidgetRenderer.renderLabel(
                    r5.b("Откройте приложение и войдите", "Open the app and sign in")
                )
                is WidgetLoadFailed -> {
                    WidgetRenderer.renderLabel(
                        r5.b("Не удалось обновить", "Failed to update")
                    )
                }
                is LoadedWidgetState -> {
                    // A go list with no list and no active periods is treated as absent, so its
                    // block is skipped and goListSlot stays 0.
                    val goList = data.goList?.takeIf { it.hasList || it.activePeriods.isNotEmpty() }
                    // The tier picks how many preview rows to request and adds 16 dp per step to
                    // the slot, e.g. size 180 gives tier 1.
                    val goListTier = when {
                        size >= 200 -> 2
                        size >= 160 -> 1
                        else -> 0
                    }
                    // Progress lines need a list, at least one active period and a height of 240
                    // or more.
                    val progressBar = goList != null && goList.hasList && size >= 240 &&
                        goList.activePeriods.isNotEmpty()
                    // Reserved go-list height: 58 base, plus 16 per tier, plus 32 for progress
                    // lines. For example, size 300 with a list and periods gives 58 + 32 + 32 =
                    // 122, and size 180 without progress gives 58 + 16 = 74.
                    val goListSlot = when {
                        goList == null -> 0
                        else -> 58 + goListTier * 16 + if (progressBar) 32 else 0
                    }

                    if (goList != null) {
                        // Tapping the go-list block opens the app on the go list via deep link.
                        val context = androidx.glance.LocalContext.current
                        val openGoList = Intent(context, MainActivity::class.java).apply {
                            // The this. qualifier is required because a bare data would resolve to
                            // the function's WidgetData parameter rather than the Intent's URI.
                            this.data = android.net.Uri.parse("lorlavel://app/golist")
                            // NEW_TASK is required when starting an activity from a widget's
                            // non-activity context; CLEAR_TOP reuses an existing MainActivity and
                            // drops activities above it.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                        }
                        Column(
                            modifier = GlanceModifier.fillMaxWidth()
                                .background(WidgetRenderer.surfaceColor)
                                .padding(10.dp)
                                .clickable(actionStartActivity(openGoList))
                        ) {
                            Text(
                                text = if (goList.hasList) {
                                    r5.b("Го-лист", "Go list")
                                } else {
                                    // Without a list, the takeIf above guarantees at least one
                                    // active period, so this heading is the first period's title.
                                    goList.activePeriods.firstOrNull()?.title ?: ""
                                },
                                style = TextStyle(color = ColorProvider(WidgetRenderer.warningColor),
                                    fontSize = 12.sp, fontWeight = FontWeight.Bold),
                                maxLines = 1
                            )
                            if (goList.hasList) {
                                // While progress is still awaited, a status text replaces the
                                // completed/total count.
                                val goListGroupCount =
                                    if (goList.isAwaiting) {
                                        r5.b("Прогресс рассчитывается", "Calculating progress")
                                    } else "${goList.completed} / ${goList.total}"
                                Text(
                                    text = goListGroupCount,
                                    style = TextStyle(color = ColorProvider(WidgetRenderer.errorColor))
                                )
                            }
                            // The tier computed from the height is passed on, so taller widgets
                            // get more preview rows.
                            for (row in goList.preview(goListTier)) {
                                Text(
                                    text = buildString {
                                        append(row.name)
                                        append(" · ")
                                        append(row.counter)
                                    },
                                    style = TextStyle(color = ColorProvider(WidgetRenderer.errorColor), fontSize = 12.sp),
                                    maxLines = 1
                                )
                            }

                            // Without progress lines, a go list that has a list shows no period
                            // lines. With a list and progress lines, the first period fills the
                            // reserved 32 dp. Without a list, the first period is the heading
                            // and is skipped.
                            val overflow = if (goList.hasList && !progressBar) emptyList()
                                else if (goList.hasList) goList.activePeriods.take(1)
                                else goList.activePeriods.drop(1)
                            for (line in overflow) {
                                // Period titles are shown only when the progress lines fit.
                                if (progressBar) {
                                    Text(
                                        text = line.title,
                                        style = TextStyle(color = ColorProvider(WidgetRenderer.errorColor), fontSize = 12.sp),
                                        maxLines = 1
                                    )
                                }
                                // Unlinked takes priority over unknown; only when both are false
                                // is the value formatted through measure.
                                Text(
                                    text = if (line.unlinked) {
                                        r5.b("Нет связи с кассой", "No POS link")
                                    } else if (line.isUnknown) {
                                        r5.b("Прогресс рассчитывается", "Calculating progress")
                                    } else {
                                        val earned = line.measure(line.value)
                                        // Empty tail when there is no next tier.
                                        val next = line.nextTierAt?.let { " / ${line.measure(it.toDouble())}" } ?: ""
                                        "$earned$next"
                                    },
                                    style = TextStyle(color = ColorProvider(WidgetRenderer.errorColor), fontSize = 12.sp),
                                    maxLines = 1
                                )
                            }
                        }
                        Spacer(modifier = GlanceModifier.height(8.dp))
                    }

                    val dashboardWidgets = data.widgets
                    when {
                        // With no dashboard widgets and a go-list block shown, nothing more is
                        // drawn; the label appears only when both are absent.
                        dashboardWidgets.isEmpty() ->
                            if (goList == null) {
                                WidgetRenderer.renderLabel(
                                    r5.b("Нет виджетов", "No widgets")
                                )
                            }
                        else -> {
                            // Height left for the dashboard widgets below the header and the go-list block.
                            val availableForWidgets = size - goListSlot - 50
                            // Per-widget line count: first fit as many widgets as the height allows,
                            // then hand out extra 16 dp lines round-robin up to each widget's cap.
                            val lineBudgets = if (availableForWidgets > 0 && dashboardWidgets.isNotEmpty()) {
                                // A widget without a result has a null format and falls into the
                                // default cost branch below.
                                val formats = dashboardWidgets.map { it.result?.format }
                                // Only list widgets start with one content line; progress and
                                // other formats start with none.
                                val multiLineFlags = formats.map { if (it == "list") 1 else 0 }
                                val gutterDp = 8
                                val rowHeight = 16
                                var built = 0
                                var idx = 0
                                while (idx < dashboardWidgets.size) {
                                    val listLines = multiLineFlags[idx]
                                    val tailFormat = formats[idx]
                                    // Fixed height per widget by format: progress 34 + 38 = 72,
                                    // list 0 + 38 = 38, anything else 22 + 38 = 60.
                                    val nameLinesPx = (if (tailFormat == "progress") 34 else if (tailFormat == "list") 0 else 22) + 38
                                    // Because the flag is 1 only for list, this adds 16 for a list
                                    // widget and 0 for progress.
                                    val countAndSubtitlePx = if (tailFormat == "list" || tailFormat == "progress") listLines * rowHeight else 0
                                    val gutterPx = if (idx > 0) gutterDp else 0
                                    val cost = countAndSubtitlePx + gutterPx + nameLinesPx
                                    // Fitting stops at the first widget that does not fit, and
                                    // later widgets are not tried even if they would be smaller.
                                    // For example, with 128 dp available, a list widget costs 38 +
                                    // 16 = 54, and a following progress widget costs 72 + 8 = 80,
                                    // which reaches 134 and stops with idx = 1.
                                    if (built + cost > availableForWidgets) break
                                    built += cost
                                    idx++
                                }
                                // If not even the first widget fits, it is still rendered alone
                                // with a one-line budget.
                                if (idx == 0) {
                                    listOf(1)
                                } else {
                                    val barDisplayed = MutableList(idx) { multiLineFlags[it] }
                                    // List rows are split over two columns when expanded.
                                    val colsForCap = if (expanded) 2 else 1
                                    val lineCaps = (0 until idx).map { i ->
                                        val w = dashboardWidgets[i]
                                        when (formats[i]) {
                                            "list" -> {
                                                val total = w.result?.rows?.size ?: 0
                                                // Ceiling division over the columns, e.g. 5 rows
                                                // expanded gives 3 per column, never more than 8.
                                                val perColumn = (total + colsForCap - 1) / colsForCap
                                                perColumn.coerceAtMost(8)
                                            }
                                            "progress" -> {
                                                // Rows whose done is false or null count as active;
                                                // only those can earn extra lines.
                                                val active = w.result?.rows?.count { it.done != true } ?: 0
                                                active.coerceAtMost(8)
                                            }
                                            else -> 0
                                        }
                                    }
                                    // Distribution continues from the height already used by the
                                    // fitted widgets.
                                    var spent = built
                                    // Walk the widgets repeatedly until none wants more lines
                                    // or the next line would not fit.
                                    var grew = true
                                    // Each pass gives at most one line to every widget still under
                                    // its cap. Continuing the example, spent 54 with a 5-row list
                                    // cap grows to 118 and stops at the cap with 5 lines.
                                    outer@ while (grew) {
                                        grew = false
                                        for (position in 0 until idx) {
                                            if (barDisplayed[position] < lineCaps[position]) {
                                                val nextSpent = spent + rowHeight
                                                // Every line costs the same 16 dp, so once one line
                                                // does not fit, no later widget could take one
                                                // either.
                                                if (nextSpent > availableForWidgets) break@outer
                                                spent = nextSpent
                                                barDisplayed[position]++
                                                grew = true
                                            }
                                        }
                                    }
                                    barDisplayed
                                }
                            } else {
                                emptyList()
                            }
                            // Only widgets that received a budget are rendered, so widgets past
                            // the fitted count are not drawn, and an empty budget list draws
                            // nothing.
                            lineBudgets.forEachIndexed { position, lines ->
                                WidgetRenderer.renderDashboardWidget(dashboardWidgets[position], lines, expanded, data.zone)
                                // Spacers go only between widgets, matching the 8 dp gutter
                                // counted for every widget after the first.
                                if (position < lineBudgets.lastIndex) {
                                    Spacer(modifier = GlanceModifier.height(8.dp))
                                }
                            }
                        }
                    }
                }
            }
}

/** The widget's column content: [WidgetContent] for [size] (height in dp) and [expanded] (wide). */
class WidgetContent(
    val size: Int,
    val kind: Int,
    val data: WidgetData,
    val expanded: Boolean,
) : c4.f<ColumnScope, androidx.compose.runtime.Composer, Int, Unit> {
    /**
     * Passes the kept data, size and expanded values to the ColumnScope composable extension on
     * the given scope.
     */
    override fun c(scope: ColumnScope, composer: androidx.compose.runtime.Composer, changed: Int) =
        scope.WidgetContent(data, size, expanded)
}
