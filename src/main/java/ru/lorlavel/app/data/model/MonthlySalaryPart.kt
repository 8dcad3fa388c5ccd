/*
 * Pairs a salary part type with its amount and derives a display label from the type.
 */
package ru.lorlavel.app.data.model

import com.google.android.gms.internal.mlkit_vision_barcode.r5

// ─── Salary Issues ───

data class MonthlySalaryPart(
    val type: String = "",
    val amount: Double = 0.0,
) {
    /**
     * Any type other than "advance", including the empty default, gets the base-salary labels.
     */
    val label: String
        get() = when (type) {
            "advance" -> r5.b("Аванс (оклад)", "Advance (salary)")
            else -> r5.b("Зарплата (оклад)", "Salary (base)")
        }
}
