/*
 * Describes a named group whose item list is nullable, so null and empty stay distinct.
 */
package ru.lorlavel.app.data.model

data class GLGroup(
    val id: Int,
    val name: String,
    val description: String? = null,
    val groupListItems: List<GLGroupItem>? = null
)
