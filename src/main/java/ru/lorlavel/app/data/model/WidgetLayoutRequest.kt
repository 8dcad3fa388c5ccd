/*
 * Wraps a list of widget layout items for one request.
 */
package ru.lorlavel.app.data.model

data class WidgetLayoutRequest(
    val items: List<WidgetLayoutItem>
)
