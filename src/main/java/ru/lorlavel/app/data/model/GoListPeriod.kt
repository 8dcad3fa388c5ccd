package ru.lorlavel.app.data.model

import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * Бонусный период: шкала ступеней и текущий результат, форматируемый
 * по `metric`/`rewardType`.
 */
data class GoListPeriod(
    val id: Int,
    val title: String = "",
    val startDate: String? = null,
    val endDate: String? = null,
    /** `personal` или `venue` (см. [isVenue]). */
    val scoring: String = "personal",
    /** `units` | `positions` | `amount` — чем меряется выполнение шкалы. */
    val metric: String = "units",
    /** `fixed` — сумма в рублях. `percent` — проценты. */
    val rewardType: String = "fixed",
    val tiers: List<GoListTier> = emptyList(),
    /** null = факт за период неизвестен. */
    val metricValue: Double? = null,
    val tierIndex: Int? = null,
    val rewardAmount: Double? = null,
    val nextTierAt: Double? = null,
    val unlinked: Boolean = false,
    val isFinal: Boolean = false,
    val computedAt: String? = null,
    val rows: List<GoListRow>? = null,
) {
    /**
     * Unknown result counts as 0 here; use isUnknown to tell a real zero apart.
     */
    val value: Double get() = metricValue ?: 0.0
    val remainingToNext: Double
        get() = ((nextTierAt ?: 0.0) - value).coerceAtLeast(0.0)
    val isUnknown: Boolean get() = metricValue == null
    val hasReward: Boolean get() = tierIndex != null
    val ratio: Float
        get() {
            if (isUnknown || unlinked) return 0f
            // A missing or non-positive target falls through, so no division by zero. E.g. 30 of
            // 40 gives 0.75.
            nextTierAt?.takeIf { it > 0 }?.let { return (value / it).coerceAtMost(1.0).toFloat() }
            return if (topReached) 1f else 0f
        }
    /** Ступень есть, а следующей цели уже нет — 100%. */
    val topReached: Boolean get() = tierIndex != null && nextTierAt == null
    val composition: List<GoListRow> get() = rows.orEmpty()
    val isVenue: Boolean get() = scoring == "venue"

    /** Дней до конца периода включительно (т.е. сегодня = 1). null — нет `endDate` или дата не разобрана. */
    val daysLeft: Int?
        get() = endDate?.let {
            try {
                val end = LocalDate.parse(it)
                val now = LocalDate.now()
                // Both ends count: end today gives 1, tomorrow 2, yesterday 0. Earlier dates are
                // clamped to 0.
                val diff = ChronoUnit.DAYS.between(now, end).toInt() + 1
                if (diff < 0) 0 else diff
            } catch (e: Exception) {
                null
            }
        }

    /**
     * Форматирует значение метрики: для `amount` — рубли,
     * для `positions` — позиции, иначе — единицы.
     */
    fun measure(value: Double): String = when (metric) {
        "amount" -> "${Math.round(value)} ₽"
        "positions" -> "${value.trim()} поз."
        else -> "${value.trim()} ед."
    }

    /**
     * Anything but "percent" is shown as whole rubles.
     */
    fun reward(value: Double): String = when (rewardType) {
        "percent" -> "${value.trim()} %"
        else -> "${Math.round(value)} ₽"
    }

    /**
     * Whole numbers drop decimals (3.0 gives "3"); others keep one digit in the default locale.
     */
    private fun Double.trim(): String =
        if (this == Math.floor(this)) toInt().toString() else "%.1f".format(this)
}
