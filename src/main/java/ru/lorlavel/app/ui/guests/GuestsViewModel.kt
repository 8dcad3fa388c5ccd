package ru.lorlavel.app.ui.guests

import androidx.lifecycle.ViewModel
import app.api.AppApiService
import kotlinx.coroutines.flow.MutableStateFlow

class GuestsViewModel(
    val apiService: AppApiService
) : ViewModel() {
    /**
     * Null means no guest profile is selected.
     */
    private val _selectedProfile = MutableStateFlow<GuestProfile?>(null)
}
