/*
 * A widget's main value: formatted text, with an optional raw number and unit.
 */
package ru.lorlavel.app.data.model

data class DashboardWidgetPrimary(
    val raw: Double? = null,
    val formatted: String,
    val unit: String? = null,
)
