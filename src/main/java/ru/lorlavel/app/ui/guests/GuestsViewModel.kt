/*
 * Keeps the API service and a private state flow for a guest card, which starts at null.
 */
package ru.lorlavel.app.ui.guests

import androidx.lifecycle.ViewModel
import app.api.AppApiService
import kotlinx.coroutines.flow.MutableStateFlow
import ru.lorlavel.app.data.model.GuestCard

class GuestsViewModel(
    val apiService: AppApiService
) : ViewModel() {
    private val _selectedProfile = MutableStateFlow<GuestCard?>(null)
}
