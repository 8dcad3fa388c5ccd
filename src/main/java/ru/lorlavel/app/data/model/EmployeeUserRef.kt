/*
 * Minimal user reference that carries only an optional avatar URL, null by default.
 */
package ru.lorlavel.app.data.model

data class EmployeeUserRef(
    val avatarUrl: String? = null,
)
