package ru.lorlavel.app.ui.tasks

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TaskDetailViewModel(
    val apiService: app.api.AppApiService,
    val userPreferences: ru.lorlavel.app.data.local.preferences.UserPreferencesStore,
    val context: android.content.Context,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * A missing taskId throws at construction. Reading it as Number accepts both Int and Long
     * arguments.
     */
    val taskId: Int = checkNotNull(savedStateHandle.get<Number>("taskId")).toInt()

    val uiState = MutableStateFlow(
        TaskDetailUiState(
            true, null, emptyList(), "", emptyList(), false, false, null,
            null, null, false, emptyList(), emptyList(), emptyList(), false, false, null
        )
    )
    val state = uiState.asStateFlow()

    init {
        // Separate coroutines, so the task and the current user load independently.
        viewModelScope.launch { loadTask() }
        viewModelScope.launch { loadCurrentUser() }
    }
}
