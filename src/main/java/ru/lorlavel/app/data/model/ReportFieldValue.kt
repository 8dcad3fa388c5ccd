/*
 * Holds one field's string value by field id, with isManual false unless set.
 */
package ru.lorlavel.app.data.model

data class ReportFieldValue(
    val fieldId: Int,
    val value: String,
    val isManual: Boolean = false
)
