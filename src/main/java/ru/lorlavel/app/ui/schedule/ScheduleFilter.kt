package ru.lorlavel.app.ui.schedule

import com.google.android.gms.internal.mlkit_vision_barcode.r5

/**
 * The schedule screen's tabs: the team's shifts as a list of days, a week or a month grid, and my
 * days off (MINE), which has its own screen and view model.
 */
enum class ScheduleFilter {
    LIST,
    WEEK,
    MONTH,
    MINE;

    val label: String
        get() = when (this) {
            LIST -> r5.b("Список", "List")
            WEEK -> r5.b("Неделя", "Week")
            MONTH -> r5.b("Месяц", "Month")
            MINE -> r5.b("Мои дни", "My days")
        }
}

/** The team schedule's view, as ScheduleViewModel names it. */
typealias ScheduleViewMode = ScheduleFilter

/** The sort orders of the schedule lists, by kind (see ScheduleEntryComparator). */
typealias ScheduleComparator = ScheduleEntryComparator
