package ru.lorlavel.app.data.model

/** Тело запроса редактирования запланированного сообщения. */
data class UpdateScheduledRequest(
    val text: String? = null,
    val scheduledAt: String? = null
)
