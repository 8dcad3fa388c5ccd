/*
 * Carries an ok flag, plus an optional request id, status string and error text.
 */
package ru.lorlavel.app.data.model

data class StaffOrderResult(
    val ok: Boolean,
    val requestId: Int? = null,
    val status: String? = null,
    val error: String? = null,
)
