/*
 * Holds one deduction line: its key, date, optional lateness record, category, reason and amount.
 */
package ru.lorlavel.app.ui.salary

import ru.lorlavel.app.data.model.SalaryLateness

internal data class DeductionRow(
    val key: String,
    @JvmField val date: String,
    val late: SalaryLateness?,
    val category: String?,
    val reason: String?,
    val amount: Double,
) {
    /**
     * Lists every field under the shorter DedRow label.
     */
    override fun toString(): String =
        "DedRow(key=$key, date=$date, late=$late, category=$category, reason=$reason, amount=$amount)"
}
