/*
 * A labelled period bounded by the from and to strings.
 */
package ru.lorlavel.app.data.model

data class DashboardWidgetPeriod(
    val from: String,
    val to: String,
    val label: String,
)
