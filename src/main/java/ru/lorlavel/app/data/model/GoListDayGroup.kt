package ru.lorlavel.app.data.model

/** Заголовок-группа Гоу-листа. */
data class GoListDayGroup(
    val name: String? = null,
    val targetQuantity: Double? = null,
    val totalSoldQuantity: Double? = null,
    val isCompleted: Boolean? = null,
)
