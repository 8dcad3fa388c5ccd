package ru.lorlavel.app.data.model

/**
 * Одна запись истории полки.
 * Всё, кроме [id]/[at]/[action], может отсутствовать.
 */
data class HookahShelfLogEntry(
    val id: Int,
    val at: String,
    val action: String,
    val from: String?,
    val to: String?,
    val by: String?,
    val item: String?
)
