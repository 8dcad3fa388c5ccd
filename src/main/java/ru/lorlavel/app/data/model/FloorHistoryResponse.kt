/*
 * Wraps floor history events with an optional day; items default to an empty list.
 */
package ru.lorlavel.app.data.model

data class FloorHistoryResponse(
    val day: String? = null,
    val items: List<FloorHistoryItem> = emptyList()
)
