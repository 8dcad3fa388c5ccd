package ru.lorlavel.app.ui.dashboard

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AppApiService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.lorlavel.app.data.local.preferences.UserPreferencesStore
import ru.lorlavel.app.data.model.DashboardWidget
import ru.lorlavel.app.data.repository.NotificationRepository
import ru.lorlavel.app.data.repository.NotificationsState

/**
 * Holds all dashboard state in one StateFlow and reloads it whenever the stored user changes.
 */
class DashboardViewModel(
    internal val apiService: AppApiService,
    internal val userPreferences: UserPreferencesStore,
    internal val notificationsStore: NotificationRepository,
    internal val appContext: Context
) : ViewModel() {
    /**
     * Employee id from the last refresh call.
     */
    private var selectedId: Int? = null
    private val mutableState = MutableStateFlow(DashboardUiState())
    val uiState: MutableStateFlow<DashboardUiState> = mutableState
    internal val _uiState get() = mutableState
    internal var lastLoadTime = 0L
    /**
     * 60_000 ms, the minimum gap between non-forced reloads.
     */
    private val minRefreshInterval = 60 * 1000L

    /** The requests the load runs, each answering a Result. */
    internal val repository = DashboardRepository(this)

    val notifications: StateFlow<NotificationsState> = notificationsStore.notificationsFlow

    init {
        // Equal consecutive users are dropped, so re-emitting the same user does not trigger a
        // reload.
        viewModelScope.launch(block = DashboardLoadCollector(this))

        // The greeting and the venue's title are read once here from what is stored.
        viewModelScope.launch {
            loadCustomizationAndTitle()
        }
    }

    /**
     * Records the id even when the throttle skips the reload.
     */
    fun refresh(newBusinessId: Int?, forceRefresh: Boolean) {
        selectedId = newBusinessId
        val now = System.currentTimeMillis()
        // Без принудительного обновления загруженные данные перезагружаются не чаще раза в минуту
        if (forceRefresh || !mutableState.value.hasLoadedOnce || now - lastLoadTime >= minRefreshInterval) {
            viewModelScope.launch {
                runCatching {
                    loadDashboardContent(newBusinessId)
                }.onFailure { error ->
                    // lastLoadTime is set only on success, so after a failure the next refresh is
                    // never throttled.
                    mutableState.value = mutableState.value.copy(
                        isLoading = false,
                        error = error.message,
                        hasLoadedOnce = false
                    )
                }
            }
        }
    }

    /** Reloads the venue chosen last, at most once a minute (the main screen does on every resume). */
    fun refresh() = refresh(selectedId, false)

    /** After a load: the stored greeting and venue title fill what the server left empty. */
    internal fun loadDashboard() {
        viewModelScope.launch { loadCustomizationAndTitle() }
    }

    /**
     * Visible widgets come first, then hidden; order is renumbered 0..n-1, e.g. 3 visible and 2
     * hidden give the hidden ones 3 and 4. State updates at once, while saving runs in the
     * background.
     */
    private val layoutSaves = Mutex()

    fun updateWidgets(visible: List<DashboardWidget>, hidden: ArrayList<DashboardWidget>) {
        val updated = (visible + hidden).mapIndexed { index, widget -> widget.copy(order = index) }
        mutableState.value = mutableState.value.copy(customWidgets = updated)
        viewModelScope.launch {
            // One save at a time, each with the layout as it is then: a slower earlier save can't undo a later change.
            layoutSaves.withLock { saveWidgetLayout(mutableState.value.customWidgets) }
            // Обновляем домашние виджеты при изменении раскладки
            refreshHomeWidgets()
        }
    }

    /** Moves a visible widget [delta] places up (-1) or down (+1). */
    fun moveWidget(widget: DashboardWidget, delta: Int) {
        val visible = mutableState.value.customWidgets.filterNot { it.hidden }.toMutableList()
        val from = visible.indexOfFirst { it.definitionId == widget.definitionId }
        if (from < 0 || from + delta !in visible.indices) return
        visible.add(from + delta, visible.removeAt(from))
        updateWidgets(visible, ArrayList(mutableState.value.customWidgets.filter { it.hidden }))
    }

    fun setWidgetHidden(widget: DashboardWidget, hidden: Boolean) = relayout(widget) { it.copy(hidden = hidden) }

    fun setWidgetSize(widget: DashboardWidget, size: String) = relayout(widget) { it.copy(size = size) }

    private fun relayout(widget: DashboardWidget, change: (DashboardWidget) -> DashboardWidget) {
        val all = mutableState.value.customWidgets.map { if (it.definitionId == widget.definitionId) change(it) else it }
        updateWidgets(all.filterNot { it.hidden }, ArrayList(all.filter { it.hidden }))
    }

    fun refreshHomeWidgets() {
        HomeWidgetUpdater.updateAll(appContext)
    }
}
