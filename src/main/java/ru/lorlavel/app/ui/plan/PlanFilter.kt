package ru.lorlavel.app.ui.plan

import com.google.android.gms.internal.mlkit_vision_barcode.r5
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

/**
 * The plan's zoom, saved by ordinal: two weeks from the anchor's Monday, the anchor's month, or
 * the quarter of three months from the anchor's month (the steps PlanViewModel's callers take).
 */
enum class PlanFilter {
    TwoWeeks,
    Month,
    Quarter;

    val label: String
        get() = when (this) {
            TwoWeeks -> r5.b("2 недели", "2 weeks")
            Month -> r5.b("Месяц", "Month")
            Quarter -> r5.b("Квартал", "Quarter")
        }

    /** The first and last day (inclusive) shown around [anchor]. */
    fun dateRange(anchor: LocalDate): Pair<LocalDate, LocalDate> = when (this) {
        TwoWeeks -> anchor.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).let { it to it.plusDays(13) }
        Month -> anchor.withDayOfMonth(1).let { it to it.plusMonths(1).minusDays(1) }
        Quarter -> anchor.withDayOfMonth(1).let { it to it.plusMonths(3).minusDays(1) }
    }
}
