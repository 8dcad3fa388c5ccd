package ru.lorlavel.app.ui.profile

/**
 * The defaults describe the idle state: not refreshing, no error, nothing updated.
 */
data class ProfileRefreshState(val refreshing: Boolean = false, val error: String? = null, val updated: Boolean = false)
