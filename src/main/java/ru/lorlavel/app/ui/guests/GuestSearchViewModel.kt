package ru.lorlavel.app.ui.guests

import androidx.compose.ui.focus.f
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AppApiService
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lorlavel.app.data.model.GuestMatch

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

    private var searchJob: Job? = null

    /** A new query drops the previous results and error, so they never show for it. */
    fun setQuery(query: String) {
        searchJob?.cancel()
        _uiState.update { it.copy(query = query, isLoading = false, matches = null, error = null) }
    }

    /** Searches the loyalty program by the typed name or phone digits. */
    fun search() {
        val query = _uiState.value.query.trim()
        if (query.isEmpty()) return
        searchJob?.cancel()
        searchJob = viewModelScope.launch { SearchGuestsContinuation(this@GuestSearchViewModel, query).invoke() }
    }

    /** Opens a found guest's card; the keyboard goes away first. */
    fun onGuestClick(focus: f, match: GuestMatch) {
        focus.clearFocus()
        viewModelScope.launch(block = LoadGuestCardContinuation(this, match.guestId))
    }

    /** Back from a card to the search results. */
    fun backToResults() = _uiState.update { it.copy(card = null, error = null) }
}
