package ru.lorlavel.app.ui.salary

/** What a line of a day's pay breakdown stands for. */
enum class CalcLineKind(val group: EarningType) {
    BASE(EarningType.OTHER),
    MAIN_PART(EarningType.MONTHLY),
    HOURLY(EarningType.HOURLY),
    SALES(EarningType.SALES),
    TIER(EarningType.SALES),
    UNITS(EarningType.UNITS),
    FIXED_SHIFT(EarningType.FIXED_SHIFT),
    MIN_TOP_UP(EarningType.MIN_TOP_UP),
    CERTIFICATION(EarningType.CERTIFICATION),
    GO_LIST(EarningType.BONUS),
    PLAN(EarningType.BONUS),
    SURCHARGE(EarningType.SURCHARGES),
    DEDUCTION(EarningType.DEDUCTIONS),
    OTHER(EarningType.OTHER),
}

/**
 * One line of a day's breakdown: its [kind], signed [amount], and the [key] that tells lines of a
 * kind apart (the surcharge, the salary part, a sales dimension). Deductions carry their category
 * as [title] and its colour as [colorHex].
 */
data class SaleWithDetails(
    val kind: CalcLineKind,
    val amount: Double,
    val key: String? = null,
    val title: String? = null,
    val colorHex: String? = null,
    /** The pieces counted, on a per-item (UNITS) line. */
    val quantity: Double? = null,
) {
    val group: SalaryLineGroup
        get() = kind.group

    /** The names the lowered breakdown reads: the kind of the line and its key (a deduction's category code). */
    val type: CalcLineKind get() = kind
    val code: String? get() = key
}

/** A line of a day's breakdown and its kind. */
typealias SalaryEntry = SaleWithDetails
typealias SalaryEntryType = CalcLineKind

/** The display names of one sales axis (dish category, dish group or cooking place), by id. */
typealias CalcLineParts = Map<String, String>
