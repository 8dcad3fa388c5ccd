/*
 * Holds one task's detail screen state in a single MutableStateFlow, reads the task id from the
 * navigation arguments and starts loading the task and the base url when the view model is
 * created.
 */
package ru.lorlavel.app.ui.tasks

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TaskDetailViewModel(
    val apiService: app.api.AppApiService,
    val userPreferences: ru.lorlavel.app.data.local.preferences.UserPreferencesStore,
    val context: android.content.Context,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Throws if taskId is absent; reading it as Number accepts both Int and Long arguments.
     */
    val taskId: Int = checkNotNull(savedStateHandle.get<Number>("taskId")).toInt()

    @JvmField
    val uiState = MutableStateFlow(
        TaskDetailUiState(
            true, null, emptyList(), "", emptyList(), false, false, null,
            null, null, false, emptyList(), emptyList(), emptyList(), false, false, null
        )
    )
    /**
     * The same flow object as uiState, so writes through either name are seen by both.
     */
    @JvmField
    val state = uiState
    internal val _uiState get() = uiState

    init {
        // Separate coroutines, so the task and the base url load independently.
        viewModelScope.launch { loadTask() }
        viewModelScope.launch { loadBaseUrl() }
    }
}
