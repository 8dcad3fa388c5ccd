package ru.lorlavel.app.ui.salary

import androidx.compose.ui.graphics.Color

/**
 * The buckets a period's pay is made of, each with its colour in the breakdown and the calendar.
 * The lines of a day's breakdown fall into them (their group). The order is the one the lowered
 * breakdown (floor ContentLambda, kind 4) picks each row's hint by: UNITS is 3, FIXED_SHIFT is 4.
 */
/** The category a breakdown row stands for (tapping it marks the days it pays on). */
typealias SalaryCategory = EarningType

enum class EarningType(private val key: String, val color: Color) {
    MONTHLY("monthly", Color(0xFF6366F1)),
    HOURLY("hourly", Color(0xFF3B82F6)),
    SALES("sales", Color(0xFF10B981)),
    UNITS("units", Color(0xFF06B6D4)),
    FIXED_SHIFT("fixedShift", Color(0xFF14B8A6)),
    BONUS("bonus", Color(0xFFF59E0B)),
    SURCHARGES("surcharges", Color(0xFF8B5CF6)),
    CERTIFICATION("certification", Color(0xFFEC4899)),
    MIN_TOP_UP("minTopUp", Color(0xFF94A3B8)),
    PREMIUMS("premiums", Color(0xFFFBBF24)),
    OTHER("other", Color(0xFF64748B)),
    DEDUCTIONS("deductions", Color(0xFFEF4444));

    val label: String
        get() = getLocalized("bucket.$key")

    /** The names the lowered breakdown reads: the colour of the segment and its title. */
    fun color(): Color = color
    fun title(): String = label
}

/** A segment of the breakdown strip: an earning type. */
typealias SalarySegment = EarningType

/** The group a breakdown line belongs to: its earning type. */
typealias SalaryLineGroup = EarningType

/** The earning type marked in the salary breakdown (null: none). */
typealias BreakdownSelection = EarningType
