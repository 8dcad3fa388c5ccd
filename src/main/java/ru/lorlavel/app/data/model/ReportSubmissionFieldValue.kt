/*
 * Pairs a submission field id with its string value; isManual defaults to false.
 */
package ru.lorlavel.app.data.model

data class ReportSubmissionFieldValue(
    val fieldId: Int,
    val value: String,
    val isManual: Boolean = false
)
