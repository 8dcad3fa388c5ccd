/*
 * Wraps a widget list, empty by default, with an optional timezone string.
 */
package ru.lorlavel.app.data.model

data class DashboardWidgetsResponse(
    val widgets: List<DashboardWidget> = emptyList(),
    val timezone: String? = null,
)
