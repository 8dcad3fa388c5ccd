package ru.lorlavel.app.data.model

// --- Карточка гостя (read-only) ---
data class GuestMatch(
    val guestId: String,
    val name: String? = null,
    val phoneMasked: String? = null,
    val tierName: String? = null,
)
