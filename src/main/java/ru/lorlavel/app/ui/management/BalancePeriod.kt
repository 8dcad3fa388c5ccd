package ru.lorlavel.app.ui.management

import java.time.LocalDate

/** The period the go-list reports cover, counted back from a day (the task day). */
enum class BalancePeriod {
    /** The last seven days, the day included. */
    WEEK,

    /** From the first of the day's month to the day. */
    MONTH,

    /** The whole month before the day's. */
    PREVIOUS_MONTH;

    /** The first and last day of this period for [today]. */
    fun periodFor(today: LocalDate): Pair<LocalDate, LocalDate> = when (this) {
        WEEK -> today.minusDays(6) to today
        MONTH -> today.withDayOfMonth(1) to today
        PREVIOUS_MONTH -> today.minusMonths(1).withDayOfMonth(1).let { it to it.withDayOfMonth(it.lengthOfMonth()) }
    }
}
