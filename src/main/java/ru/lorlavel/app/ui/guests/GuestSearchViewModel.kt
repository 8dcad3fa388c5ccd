package ru.lorlavel.app.ui.guests

import androidx.lifecycle.ViewModel
import app.api.AppApiService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class GuestSearchViewModel(
    val apiService: AppApiService
) : ViewModel() {
    /**
     * Public so SearchGuestsContinuation can update it; observers should read uiState.
     */
    val _uiState = MutableStateFlow(
        GuestsUiState("", false, null, null, null)
    )
    val uiState: StateFlow<GuestsUiState> = _uiState.asStateFlow()
}
