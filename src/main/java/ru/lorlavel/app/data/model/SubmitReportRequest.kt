/*
 * Report submission with a date and field values; status defaults to STATUS_SENT and
 * sendToTelegram to true.
 */
package ru.lorlavel.app.data.model

data class SubmitReportRequest(
    val reportId: Int,
    val reportDate: String,
    val fieldValues: List<ReportFieldValue>,
    val status: String = STATUS_SENT,
    val sendToTelegram: Boolean = true
) {
    companion object {
        const val STATUS_DRAFT = "draft"
        const val STATUS_SENT = "sent"
    }
}
