package ru.lorlavel.app.data.model

/** Настройки печати заказа: default — значение по умолчанию, choice — выбор печати. */
data class StaffOrderPrint(
    val default: Boolean,
    val choice: Boolean,
)
