package ru.lorlavel.app.ui.salary

import ru.lorlavel.app.data.model.SalaryUnitSlice

/** The kinds of [SalaryLine], each mapped to its earning type by [SalaryLine.toCategory]. */
enum class SalaryLineType {
    HOURLY,
    DRINKS_SALES,
    PERSONAL_SALES,
    CERTIFICATION,
    MIN_TOP_UP,
    FIXED_SHIFT,
    UNITS,
    BONUS,
    MANAGER_BONUS,
    SURCHARGES,
    MONTHLY,
    OTHER,
    ADJUSTMENT,
    DEDUCTIONS,
}

/** A count-and-rate slice of a per-item line: the salary model's unit slice. */
typealias SurchargeUnitSlice = SalaryUnitSlice
