/*
 * Wraps a staff list that defaults to empty when none is supplied.
 */
package ru.lorlavel.app.data.model

data class FloorStaffResponse(val staff: List<FloorStaffMember> = emptyList())
