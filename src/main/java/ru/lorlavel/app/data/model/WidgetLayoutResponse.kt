/*
 * Server reply to a widget layout save, holding a success flag and an updated count.
 */
package ru.lorlavel.app.data.model

data class WidgetLayoutResponse(
    val ok: Boolean = false,
    val updated: Int = 0,
)
