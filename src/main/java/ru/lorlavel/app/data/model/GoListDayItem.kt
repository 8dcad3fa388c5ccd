package ru.lorlavel.app.data.model

/** Позиция Гоу-листа за смену. */
data class GoListDayItem(
    val name: String? = null,
    val targetQuantity: Double? = null,
    val soldQuantity: Double? = null,
    val isCompleted: Boolean? = null,
)
