/*
 * Records a report submission's date and status with its field values, which default to an empty
 * list.
 */
package ru.lorlavel.app.data.model

data class ReportSubmission(
    val id: Int,
    val reportId: Int,
    val reportDate: String,
    val status: String,
    val fieldValues: List<ReportSubmissionFieldValue> = emptyList()
)
