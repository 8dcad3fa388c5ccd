/*
 * Describes a user and derives role and license-block flags from accessType and licenseBlocked.
 */
package ru.lorlavel.app.data.model

data class User(
    val id: Int,
    val phone: String,
    val accessType: String,
    val avatarUrl: String?,
    val employee: Employee?,
    val licenseBlocked: Boolean? = null
) {
    /**
     * A superadmin also counts as an admin.
     */
    val isAdmin: Boolean get() = accessType == "admin" || accessType == "superadmin"
    val isSuperAdmin: Boolean get() = accessType == "superadmin"
    /**
     * Null counts as not blocked.
     */
    val isLicenseBlocked: Boolean get() = licenseBlocked == true // Вспомогательный геттер
}
