/*
 * Immutable value holding a staff member's id, name and position.
 */
package ru.lorlavel.app.data.model

data class FloorStaffMember(val id: Int, val name: String, val position: String)
