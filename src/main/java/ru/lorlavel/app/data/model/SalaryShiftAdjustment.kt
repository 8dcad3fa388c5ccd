/*
 * Holds optional actual start and end times, an adjustment reason and note, and a SalaryShiftPlan;
 * every field defaults to null.
 */
package ru.lorlavel.app.data.model

data class SalaryShiftAdjustment(
    val actualStartTime: String? = null,
    val actualEndTime: String? = null,
    val adjustmentReason: String? = null,
    val adjustmentNote: String? = null,
    val shift: SalaryShiftPlan? = null,
)
