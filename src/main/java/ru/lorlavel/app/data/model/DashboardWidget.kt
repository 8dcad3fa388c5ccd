/*
 * Describes one dashboard widget: its definition, its placement by order and size, whether it is
 * hidden, and an optional computed result with its computation time.
 */
package ru.lorlavel.app.data.model

data class DashboardWidget(
    val definitionId: Int,
    val type: String,
    val title: String,
    val description: String? = null,
    val scope: String,
    val order: Int,
    val size: String,
    val hidden: Boolean = false,
    val result: DashboardWidgetResult? = null,
    val computedAt: String? = null,
)
