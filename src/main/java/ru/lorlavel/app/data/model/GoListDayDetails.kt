package ru.lorlavel.app.data.model

/**
 * Снимок Гоу-листа за смену.
 *
 * Поля опциональны.
 */
data class GoListDayDetails(
    /** План по Гоу-листу выполнен полностью. */
    val isCompleted: Boolean? = null,
    /** Общий процент выполнения. */
    val completion: Double? = null,
    val items: List<GoListDayItem>? = null,
    /** Заголовки-группы. */
    val groups: List<GoListDayGroup>? = null,
)
