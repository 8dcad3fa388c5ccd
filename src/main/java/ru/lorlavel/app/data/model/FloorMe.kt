/*
 * Describes one employee: id, name, shift status and role ids, empty by default.
 */
package ru.lorlavel.app.data.model

data class FloorMe(
    val employeeId: Int,
    val name: String,
    val onShift: Boolean,
    val roleIds: List<Int> = emptyList(),
)
