/*
 * Describes an employee by required id; position may come as positionId, a nested position, both
 * or neither.
 */
package ru.lorlavel.app.data.model

data class MessengerEmployee(
    val id: Int,
    val name: String? = null,
    val positionId: Int? = null,
    val position: MessengerPosition? = null,
)
