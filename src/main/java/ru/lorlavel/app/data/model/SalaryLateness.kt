/*
 * Holds one lateness record: plan and fact start times, minutes late, occurrence number, amount
 * and status; only date and amount are non-null.
 */
package ru.lorlavel.app.data.model

data class SalaryLateness(
    val date: String = "",
    val planStart: String? = null,
    val factStart: String? = null,
    val minutesLate: Int? = null,
    val occurrenceNo: Int? = null,
    val amount: Double = 0.0,
    val status: String? = null,
)
