package ru.lorlavel.app.data.model

/** Заказанный кальян в истории. */
data class FloorHistoryHookah(
    val id: Int,
    val status: String,
    val iikoLineId: String? = null
)
