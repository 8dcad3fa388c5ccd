/*
 * Holds one flag saying whether the checked permission is allowed.
 */
package ru.lorlavel.app.data.model

data class PermissionCheckResponse(val allowed: Boolean)
