/*
 * One widget row, where only the label and formatted text are required.
 */
package ru.lorlavel.app.data.model

data class DashboardWidgetRow(
    val label: String,
    val raw: Double? = null,
    val formatted: String,
    val target: Double? = null,
    val done: Boolean? = null,
)
