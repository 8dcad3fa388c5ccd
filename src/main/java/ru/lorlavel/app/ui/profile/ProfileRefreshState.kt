package ru.lorlavel.app.ui.profile

/**
 * The defaults describe the idle state: not refreshing, no error, nothing updated.
 */
data class ProfileRefreshState(val refreshing: Boolean = false, val error: String? = null, val updated: Boolean = false) {
    // The names the profile screen reads these by.
    val isRefreshing get() = refreshing
    val errorMessage get() = error
    val isRefreshed get() = updated
}
