/*
 * Loads news from the API at creation and on each loadNews call, keeps only items visible to the
 * signed-in employee's position, and publishes the result as a NewsUiState through uiState. Each
 * load reads the session once, then replaces the whole state with either the filtered list or the
 * failure message.
 */
package ru.lorlavel.app.ui.news

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AppApiService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.lorlavel.app.data.local.preferences.UserPreferencesStore

class NewsViewModel(
    private val apiService: AppApiService,
    private val userPreferences: UserPreferencesStore,
) : ViewModel() {

    private val _uiState = MutableStateFlow(NewsUiState())
    val uiState: StateFlow<NewsUiState> = _uiState.asStateFlow()

    init {
        loadNews()
    }

    fun loadNews() {
        // Resets to loading only while an error is shown, so a reload after a success keeps the
        // current list on screen until the new result replaces it.
        if (_uiState.value.error != null) _uiState.value = _uiState.value.copy(isLoading = true, error = null)
        viewModelScope.launch {
            // first() takes just the current session value; positionId is null when there is no
            // session or no employee.
            val positionId = userPreferences.sessionFlow.first()?.employee?.positionId
            runCatching { apiService.getNews() }
                .onSuccess { items ->
                    val visible = items.filter { it.isVisibleTo(positionId) }
                    _uiState.value = NewsUiState(isLoading = false, newsList = visible)
                }
                .onFailure { error ->
                    _uiState.value = NewsUiState(isLoading = false, error = error.message)
                }
        }
    }
}
