/*
 * Describes a zone by integer id and name; profileName stays null unless given.
 */
package ru.lorlavel.app.data.model

data class FloorMenuZone(val id: Int, val name: String, val profileName: String? = null)
