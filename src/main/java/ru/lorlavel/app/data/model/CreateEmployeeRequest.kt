package ru.lorlavel.app.data.model

// Employees
data class CreateEmployeeRequest(
    val name: String,
    val phone: String,
    val positionId: Int?,
    val roleId: Int?,
)
