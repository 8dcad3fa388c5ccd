/*
 * Renders the salary calendar section: a header with an optional chip for the active earning-type
 * filter, then a Monday-first grid of DayCell entries with weekday labels and a legend. The card
 * is built once with all its data and drawn by invoking it inside a ColumnScope. Each cell's flags
 * come from date-keyed maps and sets, all keyed by the ISO string from LocalDate.toString(). Taps
 * leave through onDateSelected with that key, and through onClearFilter for the chip. A range of
 * more than 62 dates shows a warning text instead of the grid.
 */
package ru.lorlavel.app.ui.salary

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import ru.lorlavel.app.data.model.SalaryLateness
import ru.lorlavel.app.ui.common.appLocale
import theme.WeekendColor
import theme.chipBackgroundColor
import theme.primaryTextColor
import theme.secondaryTextColor
import theme.warningTextColor
import androidx.compose.ui.graphics.Transparent

/**
 * The date keys in every map and set, and lastDate, are compared as ISO yyyy-MM-dd strings.
 * Because the grid branch calls dates.first(), an empty dates list throws there.
 */
class SalaryCalendarCard(
    val dates: List<LocalDate>,
    val plannedDates: Set<String>,
    val selectedFilter: EarningType?,
    val onClearFilter: () -> Unit,
    val dayRecords: Map<String, SalaryDay>,
    val latenessByDate: LinkedHashMap<String, SalaryLateness>,
    val bonusDates: Set<String>,
    val lastDate: String,
    val unavailableDates: Set<String>?,
    val hourlyRate: Double,
    val dailyAmount: Double,
    val summary: SalarySummary,
    val onDateSelected: (String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                getLocalized("calendar.title"),
                modifier = Modifier.weight(1f),
                color = primaryTextColor(),
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
            )
            val earningType = selectedFilter
            if (earningType != null) {
                // Active filter chip; tapping it clears the filter
                Text(
                    earningType.label + " \u2715",
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(chipBackgroundColor())
                        .clickable(onClick = onClearFilter)
                        .padding(horizontal = 10.dp, vertical = 4.dp),
                    color = primaryTextColor(),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
        // Up to 62 dates are drawn as a grid, and an empty list also enters this branch.
        if (dates.size <= 62) {
            Row(Modifier.fillMaxWidth()) {
                // DayOfWeek.of maps 1 to Monday and 7 to Sunday, so columns start on Monday, and
                // only days 6 and 7 (Saturday and Sunday) get WeekendColor.
                for (day in 1..7) {
                    val displayName = DayOfWeek.of(day).getDisplayName(TextStyle.SHORT, appLocale())
                    Text(
                        displayName,
                        modifier = Modifier.weight(1f),
                        color = if (day >= 6) WeekendColor else secondaryTextColor(),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                    )
                }
            }
            // Leading blanks align the first date with its weekday column
            val leadingBlanks = dates.first().dayOfWeek.value - 1
            // For example, if dates start on a Wednesday, dayOfWeek.value is 3, so two nulls lead
            // and the first row is blank for Monday and Tuesday, then runs from Wednesday to
            // Sunday.
            val cells = List<LocalDate?>(leadingBlanks) { null } + dates
            // chunked(7) yields rows of seven cells, and only the last row can be shorter.
            for (week in cells.chunked(7)) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(5.dp)) {
                    for (date in week) {
                        Box(Modifier.weight(1f).height(56.dp)) {
                            if (date != null) {
                                val key = date.toString()
                                val dayOfMonth = date.dayOfMonth
                                val record = dayRecords[key]
                                val lateness = latenessByDate[key]
                                val isBonus = bonusDates.contains(key)
                                // A day counts as planned only when it has no recorded entry, so a
                                // recorded day never shows the planned mark.
                                val isPlanned = dayRecords[key] == null && plannedDates.contains(key)
                                // Same-length yyyy-MM-dd strings sort in calendar order, so this
                                // plain string comparison is true exactly for dates after
                                // lastDate.
                                val isFuture = key > lastDate
                                val isAvailable = if (unavailableDates != null) !unavailableDates.contains(key) else false
                                // When no unavailability set is given, no day is treated as
                                // unavailable.
                                val isUnavailable = unavailableDates?.contains(key) ?: false
                                // Every cell gets the active filter's color, or Transparent when
                                // no filter is set.
                                val color = selectedFilter?.color ?: Color.Transparent
                                // The period's best day is marked, matched by its ISO date string.
                                val isSelected = summary.bestDay?.day?.date == key
                                // remember keyed on the callback and the key keeps the same lambda
                                // instance across recompositions until either of them changes, so
                                // DayCell does not receive a new onClick on every pass.
                                val onClick = remember(onDateSelected, key) { { onDateSelected(key) } }
                                // The same hourlyRate, dailyAmount and summary.maxDayAmount go to
                                // every cell, and only the record, the lateness and the
                                // date-derived flags vary per day.
                                DayCell(
                                    dayOfMonth,
                                    record,
                                    lateness,
                                    isBonus,
                                    isPlanned,
                                    isFuture,
                                    isAvailable,
                                    isUnavailable,
                                    color,
                                    hourlyRate,
                                    dailyAmount,
                                    summary.maxDayAmount,
                                    isSelected,
                                    onClick,
                                )
                            }
                        }
                    }
                    // Fill the rest of a short last week
                    repeat(7 - week.size) {
                        // Each spacer takes weight 1f like a day box, so a last row with 3 dates
                        // gets 4 spacers and its cells keep the width of the cells in full rows.
                        Spacer(Modifier.weight(1f))
                    }
                }
            }
            // The legend receives only whether any planned dates exist.
            CalendarLegend(!plannedDates.isEmpty())
        } else {
            // This text replaces the weekday header, the grid and the legend, while the title row
            // above is still drawn.
            Text(
                getLocalized("calendar.tooLong"),
                color = warningTextColor(),
                fontSize = 12.sp,
            )
        }
    }
}
