/*
 * Immutable value holding a role's numeric id, name and kind.
 */
package ru.lorlavel.app.data.model

data class FloorRole(val id: Int, val name: String, val kind: String)
