/*
 * Carries a field id and a date string as one request value.
 */
package ru.lorlavel.app.data.model

data class LoadReportFieldRequest(val fieldId: Int, val date: String)
