package ru.lorlavel.app.data.model

/**
 * Строка таблицы дегустации.
 *
 * - `name`   – название вкуса.
 * - `amount` – литры сиропа на поддон.
 * - `qty`    – количество поддонов для ресторана.
 * - `share`  – процент вкуса от суммы поддонов.
 */
data class TasteRow(
    val name: String = "",
    val amount: Int = 0,   // L/поддон
    val qty: Int = 0,      // Поддонов
    val share: Int = 0     // %
)
