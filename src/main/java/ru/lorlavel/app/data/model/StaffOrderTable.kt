/*
 * Describes a table by numeric id, number kept as a string, and zone; order defaults to null.
 */
package ru.lorlavel.app.data.model

data class StaffOrderTable(val id: Int, val number: String, val zone: StaffOrderZone, val order: StaffOrderRef? = null)
