/*
 * Fetches the SLP status flag once, when the view model is created, and publishes it through a
 * read-only state flow.
 */
package ru.lorlavel.app.ui.guests

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AppApiService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SlpStatusViewModel(
    val apiService: AppApiService
) : ViewModel() {
    /**
     * The flag starts as false, and a failed request also sets false, so it reads as off until the
     * server answers otherwise.
     */
    val _slpStatusEnabled = MutableStateFlow<Boolean?>(false)
    val slpStatusEnabled: StateFlow<Boolean?> = _slpStatusEnabled.asStateFlow()

    init {
        viewModelScope.launch {
            runCatching { apiService.getSlpStatus() }
                .onSuccess { response -> _slpStatusEnabled.value = response.enabled }
                .onFailure { _slpStatusEnabled.value = false }
        }
    }
}
