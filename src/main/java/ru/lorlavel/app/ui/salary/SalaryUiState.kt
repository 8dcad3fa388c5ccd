/*
 * Holds one immutable snapshot of the salary screen: the chosen period, the loaded salary data,
 * the axis display names and any error. Two derived properties read only the period fields that
 * match periodMode, so the other period fields are ignored for navigation and for the header
 * label.
 */
package ru.lorlavel.app.ui.salary

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

import ru.lorlavel.app.data.model.CurrentMonthSalary
import ru.lorlavel.app.data.model.MonthlyTrend
import ru.lorlavel.app.data.model.MySalaryResponse
import ru.lorlavel.app.ui.certification.CertificationComposeHelpers
import ru.lorlavel.app.ui.common.AppLocale
import ru.lorlavel.app.ui.tasks.TaskTimeUtils

data class SalaryUiState(
    val isLoading: Boolean,
    val periodMode: PeriodMode,
    val currentMonth: YearMonth,
    val weekAnchor: LocalDate,
    val customStart: LocalDate,
    val customEnd: LocalDate,
    val summary: CurrentMonthSalary,
    val dailyData: List<Any>,
    val trend: MonthlyTrend?,
    val yesterdaySalary: Double,
    val premiums: List<Any>,
    val response: MySalaryResponse?,
    val axisNames: Map<String, Map<String, String>>,
    val error: String?
) {
    /**
     * Moving forward is allowed only while the shown month or week starts before the current one,
     * and a custom range never moves forward. The week check uses Monday of this week in the task
     * time zone, while YearMonth.now() uses the system default zone.
     */
    val canGoForward: Boolean
        get() = when (periodMode) {
            PeriodMode.MONTH -> currentMonth < YearMonth.now()
            PeriodMode.WEEK -> weekAnchor < LocalDate.now(TaskTimeUtils.getTimeZone()).with(DayOfWeek.MONDAY)
            PeriodMode.CUSTOM -> false
        }

    val periodLabel: String
        get() = when (periodMode) {
            PeriodMode.MONTH -> {
                // The standalone pattern LLLL gives the month name in its stand-alone form for
                // locales that distinguish it, followed by the year.
                var text = DateTimeFormatter.ofPattern(
                    "LLLL yyyy",
                    AppLocale.getLocale()
                )
                    .format(currentMonth)
                if (text.isNotEmpty()) {
                    // Capitalise only the first letter of the month name
                    val first = text[0].toString().uppercase(Locale.ROOT)
                    val rest = text.substring(1)
                    first + rest
                } else {
                    text
                }
            }
            // The anchor plus six days covers seven days inclusive, which is Monday to Sunday when
            // the anchor is a Monday.
            PeriodMode.WEEK -> formatRange(weekAnchor, weekAnchor.plusDays(6))
            PeriodMode.CUSTOM -> formatRange(customStart, customEnd)
        }

    companion object {
        /**
         * Only the end date carries a year, so a range that crosses a year boundary shows its
         * start without a year.
         */
        fun formatRange(start: LocalDate, end: LocalDate): String {
            val locale = AppLocale.getLocale()
            val fmtShort = DateTimeFormatter.ofPattern("d MMM", locale)
            val fmtLong = DateTimeFormatter.ofPattern("d MMM yyyy", locale)
            return CertificationComposeHelpers.concatThree(
                start.format(fmtShort),
                " – ",
                end.format(fmtLong)
            )
        }
    }
}
