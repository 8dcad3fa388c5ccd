/*
 * Holds one widget's computed value: only the format string is required, and every other field,
 * including rows and error, defaults to null.
 */
package ru.lorlavel.app.data.model

data class DashboardWidgetResult(
    val format: String,
    val computedAt: String? = null,
    val period: DashboardWidgetPeriod? = null,
    val primary: DashboardWidgetPrimary? = null,
    val rows: List<DashboardWidgetRow>? = null,
    val completion: Double? = null,
    val isCompleted: Boolean? = null,
    val subtitle: String? = null,
    val error: String? = null,
)
