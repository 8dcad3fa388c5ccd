package ru.lorlavel.app.data.model

/** Строка заказа в истории. */
data class FloorHistoryLine(
    val name: String,
    val qty: Int,
    val price: Double = 0.0,
    val comment: String? = null
)
