package ru.lorlavel.app.ui.permissions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AppApiService
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel для загрузки и хранения матрицы прав доступа.
 *
 * При создании запрашивает доступ по всем ресурсам
 * и предоставляет UI-состояние.
 *
 * Использует [PermissionType] для проверки каждого ресурса.
 */
class PermissionsViewModel(val apiService: AppApiService) : ViewModel() {

    /**
     * LoadPermissionsLambda writes this directly. The UI reads only uiState.
     */
    val _uiState = MutableStateFlow(PermissionsUiState())
    val uiState: StateFlow<PermissionsUiState> = _uiState.asStateFlow()

    var loadJob: Job? = null

    init {
        // Загружаем разрешения при создании
        loadJob?.cancel()
        // viewModelScope cancels the load when the ViewModel is cleared. loadJob keeps the job so
        // a rerun can cancel it.
        loadJob = viewModelScope.launch {
            LoadPermissionsLambda(viewModel = this@PermissionsViewModel).invoke(this)
        }
    }

    /** Checks every resource again, cancelling a check still running (e.g. on return to the app). */
    fun fetchPermissions() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            LoadPermissionsLambda(viewModel = this@PermissionsViewModel).invoke(this)
        }
    }
}
