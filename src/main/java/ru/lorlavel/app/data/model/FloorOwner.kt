package ru.lorlavel.app.data.model

/** Владелец заказа. */
data class FloorOwner(
    val roleId: Int,
    val employeeId: Int,
    val name: String,
    val source: String,
    val mine: Boolean,
)
