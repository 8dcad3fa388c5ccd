/*
 * Employee record whose position, role and user links are all nullable.
 */
package ru.lorlavel.app.data.model

data class Employee(
    val id: Int,
    val name: String,
    val positionId: Int?,
    val roleId: Int?,
    val userId: Int?,
    val position: Position?,
    val role: Role?,
    val user: EmployeeUserRef? = null,
) {
    /**
     * Null unless a user exists with a non-blank avatar URL, so a whitespace-only value counts as
     * missing.
     */
    val avatarUrl: String?
        get() = user?.avatarUrl?.takeIf { it.isNotBlank() }
}
