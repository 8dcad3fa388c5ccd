package ru.lorlavel.app.ui.tasks

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AppApiService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import ru.lorlavel.app.data.model.Task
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
    val state: MutableStateFlow<TasksUiState> = _state

    /** The same state under the names the task helpers and screens use. */
    @JvmField
    val mutableState: MutableStateFlow<TasksUiState> = _state
    internal val uiState: MutableStateFlow<TasksUiState> get() = _state
    internal val _uiState: MutableStateFlow<TasksUiState> get() = _state

    /** True until the list's first start, whose data this view model's own load brings; each later start (a return to the list) reloads it. */
    internal val firstStart = Ref.BooleanRef().apply { element = true }

    /**
     * The three launches run independently, so user, settings and loadSettings results may arrive
     * in any order.
     */
    init {
        // Загружаем ID текущего пользователя при старте
        viewModelScope.launch {
            // If any link in the chain is null, currentEmployeeId keeps its default.
            userPreferences.sessionFlow.first()?.employee?.id?.let { 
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
            // priorities, groups and employees finish.
            loadTaskLists()
            loadFilteredTasks(showLoading = true)
        }
    }

    /** The venue's base url, under which attachment thumbnails load. */
    private suspend fun loadSettings() {
        val baseUrl = runCatching { userPreferences.baseUrlFlow.first() }.getOrNull()
        _state.value = _state.value.copy(baseUrl = baseUrl)
    }

    /** Reloads the list with the current filter, keeping the shown tasks until the answer. */
    fun refreshTasks() {
        viewModelScope.launch { loadFilteredTasks(showLoading = false) }
    }

    fun loadTasks() = refreshTasks()

    /** Moves [task] to the finishing status ([done]) or back to the first open one; the list then reloads. */
    fun completeTask(task: Task, done: Boolean) {
        val current = _state.value
        val target = if (done) current.defaultStatus else current.statuses.sortedBy { it.order }.firstOrNull { !it.isFinal }
        if (target == null || target.id == task.status.id) return
        viewModelScope.launch { changeTaskStatusCoroutine(this@TasksViewModel, task, target) {} }
    }

    /** Shows the tasks of [view] ("all", "my", "created", "helping"); picking the shown view again shows all. */
    fun setView(view: String) {
        val current = _state.value
        val next = if (current.filter.view == view && !current.overdueOnly) "all" else view
        _state.value = current.copy(filter = current.filter.copy(view = next), overdueOnly = false)
        loadReferenceData()
    }

    /** Shows only the overdue tasks of the list, or all of them again. */
    fun toggleOverdueOnly() {
        _state.value = _state.value.copy(overdueOnly = !_state.value.overdueOnly)
    }
}
