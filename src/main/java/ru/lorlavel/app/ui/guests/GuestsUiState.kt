/*
 * Immutable guest lookup state; a null list, card or error means none is present.
 */
package ru.lorlavel.app.ui.guests

import ru.lorlavel.app.data.model.GuestCard
import ru.lorlavel.app.data.model.GuestMatch

data class GuestsUiState(
    val query: String = "",
    val isLoading: Boolean = false,
    val matches: List<GuestMatch>? = null,
    val card: GuestCard? = null,
    val error: String? = null
)
