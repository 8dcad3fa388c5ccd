package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ThemeColors
import ru.lorlavel.app.data.model.GLPeriodList
import ru.lorlavel.app.data.model.GLReportRow

object Z5 {
    /** A status chip: [text] in the accent colour, muted once [done] (a finished list, a completed row). */
    @JvmStatic
    fun a(text: String, done: Boolean = false) {
        Text(text, color = if (done) ThemeColors.textMuted else ThemeColors.accent, fontSize = 11.sp, fontWeight = FontWeight.Medium)
    }

    /** The compiled form: $default bit 2 done. */
    @JvmStatic
    fun a(text: String, done: Boolean, composer: Composer, changed: Int, default: Int) = a(text, default and 2 == 0 && done)

    /** A short day label ("1 мар." / "1 Mar") of an ISO date, for period ranges and report rows. */
    @JvmStatic
    fun c(date: String): String = k5.g(date, "d MMM")

    /** A period list of the period report: its title, position and dates, the venue's result and who reached a tier; [showMoney] adds the rewards. */
    @JvmStatic
    fun d(periodList: GLPeriodList, showMoney: Boolean, composer: Composer, changed: Int) {
        Y5.a {
            Text(periodList.title, fontWeight = FontWeight.Bold, color = ThemeColors.textPrimary)
            Text(listOfNotNull(periodList.position?.name, c(periodList.startDate) + " — " + (periodList.endDate?.let(::c) ?: "—")).joinToString(" · "),
                color = ThemeColors.textSecondary)
            periodList.venue?.let { Text(r5.c("Результат: %s", "Result: %s", x6.h(it.metricValue)), color = ThemeColors.textPrimary) }
            Text(r5.c("Достигли ступени: %d из %d", "Reached a tier: %d of %d", periodList.totals.reached, periodList.totals.participants), color = ThemeColors.textSecondary)
            if (showMoney) periodList.totals.reward?.let { Text(r5.c("К выплате: %s", "To pay: %s", q5.a(it)), color = ThemeColors.textPrimary) }
        }
    }

    /** A shift of the report: the day, the position and how many rows were done; [selected] marks it. */
    @JvmStatic
    fun f(row: GLReportRow, selected: Boolean, composer: Composer, changed: Int) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Column(Modifier.weight(1f)) {
                Text(c(row.date) + (row.position?.name?.let { " · $it" } ?: ""), color = if (selected) ThemeColors.accent else ThemeColors.textPrimary)
                row.misses?.takeIf { it.isNotEmpty() }?.let { misses ->
                    Text(r5.c("Не добрали: %s", "Missed: %s", misses.joinToString { it.name }), color = ThemeColors.textMuted)
                }
            }
            Text("${row.completedCount} / ${row.totalCount}", color = if (row.isCompleted) ThemeColors.success else ThemeColors.textSecondary)
        }
    }

    /** A progress line: [label], "value / max" and a bar filled by their share (none when [max] is 0). */
    @JvmStatic
    fun e(value: Number, max: Number, label: String, composer: Composer, changed: Int) {
        Column(Modifier.fillMaxWidth()) {
            Row(Modifier.fillMaxWidth()) {
                Text(label, Modifier.weight(1f), color = ThemeColors.textSecondary)
                Text(x6.h(value.toDouble()) + " / " + x6.h(max.toDouble()), color = ThemeColors.textPrimary)
            }
            val fraction = if (max.toDouble() > 0) (value.toDouble() / max.toDouble()).toFloat().coerceIn(0f, 1f) else 0f
            LinearProgressIndicator(progress = { fraction }, modifier = Modifier.fillMaxWidth())
        }
    }

    /** The shift report's summary card; [showBonus] adds the bonus paid and missed. */
    @JvmStatic
    fun g(summary: ru.lorlavel.app.data.model.GLReportSummary, showBonus: Boolean, composer: Composer, changed: Int) =
        ru.lorlavel.app.ui.management.ShiftSummaryCard(summary, showBonus)

    // Z5.a, Z5.g (go-list composables) and the icon cache field Z5.a are added here with the Compose UI.

    /** Icons.Filled.FilterList (the reports list filter). Callers build the icon on first use and keep it here. */
    @JvmField
    var a: androidx.compose.ui.graphics.vector.f? = null
}
