/*
 * Immutable report definition: its name, optional description, active flag and list of fields.
 */
package ru.lorlavel.app.data.model

data class EverydayReport(
    val id: Int,
    val name: String,
    val description: String?,
    val isActive: Boolean,
    val fields: List<EverydayReportField>
)
