package ru.lorlavel.app.ui.tasks

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AppApiService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.lorlavel.app.data.local.preferences.UserPreferencesStore
import ru.lorlavel.app.ui.common.AppLocale
import ru.lorlavel.app.ui.common.CurrencyState

class TasksViewModel(
    val apiService: AppApiService,
    val userPreferences: UserPreferencesStore,
    val context: Context
) : ViewModel() {

    /**
     * Internal rather than private so that extension functions in this module, such as
     * updateTaskStatus, can replace the state.
     */
    internal val _state = MutableStateFlow(TasksUiState())
    val state: StateFlow<TasksUiState> = _state.asStateFlow()

    /**
     * The three launches run independently, so user, settings and loadSettings results may arrive
     * in any order.
     */
    init {
        // Загружаем ID текущего пользователя при старте
        viewModelScope.launch {
            // If any link in the chain is null, currentEmployeeId keeps its default.
            userPreferences.getUserData()?.employee?.id?.let { 
                _state.value = _state.value.copy(currentEmployeeId = it)
            }
        }
        // Применяем часовой пояс, час дня, язык и валюту из настроек
        viewModelScope.launch {
            // A failed request is swallowed here, and time zone, language and currency keep their
            // previous values.
            runCatching { apiService.getSettings() }
                .onSuccess { s ->
                    TaskTimeUtils.setTimeZone(s.timezone)
                    TaskTimeUtils.setDayStartHour(s.endHour)
                    AppLocale.setLanguage(s.locale)
                    CurrencyState.setCurrencyByCode(s.currency)
                }
        }
        // Загружаем настройки
        viewModelScope.launch {
            loadSettings()
        }
        
        loadInitialData()
        loadReferenceData()
    }

    fun loadInitialData() {
        viewModelScope.launch {
            loadTaskStats()
        }
    }

    fun loadReferenceData() {
        viewModelScope.launch {
            // These loads run one after another, so filtered tasks load only after statuses,
            // employees and clients finish.
            loadLeadStatusesAndStages()
            loadEmployees()
            loadClients()
            loadFilteredTasks(showLoading = true)
        }
    }
}
