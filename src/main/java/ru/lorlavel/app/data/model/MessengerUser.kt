package ru.lorlavel.app.data.model

/**
 * Employee details are optional and stay null when not supplied.
 */
data class MessengerUser(
    val id: Int,
    val employee: MessengerEmployee? = null,
) {
    /** The employee's name, empty when the user has none. */
    val name: String get() = employee?.name.orEmpty()
}
