package ru.lorlavel.app.data.model

/** Ответ поиска гостя. */
data class GuestSearchResponse(
    val guests: List<GuestMatch> = emptyList(),
)
