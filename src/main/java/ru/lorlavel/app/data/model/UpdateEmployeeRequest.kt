package ru.lorlavel.app.data.model

/** Тело запроса обновления сотрудника. */
data class UpdateEmployeeRequest(
    val name: String? = null,
    val positionId: Int? = null,
    val roleId: Int? = null
)
