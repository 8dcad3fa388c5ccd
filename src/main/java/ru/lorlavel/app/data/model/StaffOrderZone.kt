/*
 * Pairs a zone's numeric id with its name; each StaffOrderTable embeds exactly one.
 */
package ru.lorlavel.app.data.model

data class StaffOrderZone(val id: Int, val name: String)
