/*
 * Places one widget definition by order, size and hidden flag.
 */
package ru.lorlavel.app.data.model

data class WidgetLayoutItem(
    val definitionId: Int,
    val order: Int,
    val size: String,
    val hidden: Boolean
)
