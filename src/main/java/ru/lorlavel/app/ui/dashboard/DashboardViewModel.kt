package ru.lorlavel.app.ui.dashboard

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AppApiService
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import ru.lorlavel.app.data.local.preferences.UserPreferencesStore
import ru.lorlavel.app.data.model.DashboardWidget
import ru.lorlavel.app.data.repository.NotificationRepository

/**
 * Holds all dashboard state in one StateFlow and reloads it whenever the stored user changes.
 */
class DashboardViewModel(
    private val apiService: AppApiService,
    private val userPreferences: UserPreferencesStore,
    private val notificationsStore: NotificationRepository,
    private val appContext: Context
) : ViewModel() {
    /**
     * Business id from the last refresh call, reused when the user changes.
     */
    private var selectedId: Int? = null
    private val mutableState = MutableStateFlow(DashboardUiState())
    val uiState: StateFlow<DashboardUiState> = mutableState.asStateFlow()
    private var lastLoadTime = 0L
    /**
     * 60_000 ms, the minimum gap between non-forced reloads.
     */
    private val minRefreshInterval = 60 * 1000L

    val notifications: StateFlow<List<NotificationItem>> = notificationsStore.notificationsFlow

    init {
        // Equal consecutive users are dropped, so re-emitting the same user does not trigger a
        // reload.
        viewModelScope.launch {
            userPreferences.currentUserFlow
                .distinctUntilChanged()
                .collect { user ->
                    if (user == null) {
                        // A null user clears every loaded field and shows the authorization error.
                        mutableState.value = mutableState.value.copy(
                            isLoading = false,
                            error = "Ошибка авторизации",
                            summary = null,
                            recentConversations = emptyList(),
                            shiftSummary = null,
                            accountLabel = null,
                            businessLabel = null,
                            customWidgets = null,
                            hasLoadedOnce = false,
                            layoutId = null
                        )
                    } else {
                        // Reset so the forced reload below also leaves later refresh calls
                        // unthrottled until it succeeds.
                        lastLoadTime = 0L
                        refresh(selectedId, forceRefresh = true)
                    }
                }
        }

        // Header labels and the saved widget layout are read once here and are not touched by
        // refresh.
        viewModelScope.launch {
            val user = userPreferences.currentUser()
            val business = if (user?.businessId != null) userPreferences.currentBusiness() else null
            mutableState.value = mutableState.value.copy(
                accountLabel = user?.fullName ?: user?.login,
                businessLabel = business?.name,
                customWidgets = user?.let {
                    // An empty saved layout becomes null rather than an empty list.
                    userPreferences.getWidgetLayout(it.id)
                        .takeIf { layout -> layout.isNotEmpty() }
                        ?.sortedBy(DashboardWidget::order)
                },
                layoutId = user?.widgetLayoutId
            )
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
                // While loading, hasLoadedOnce is false, so any refresh call made in the meantime
                // passes the throttle check.
                mutableState.value = mutableState.value.copy(
                    isLoading = true,
                    error = null,
                    hasLoadedOnce = false
                )

                runCatching {
                    // A missing user or business fails the whole load and shows its message as the
                    // error.
                    val user = userPreferences.currentUser() ?: error("Ошибка авторизации")
                    // Without an explicit id the first business from the server is used and saved;
                    // an empty list fails the load.
                    val businessId = newBusinessId ?: run {
                        val businesses = apiService.getBusinesses()
                        val firstId = businesses.firstOrNull()?.id
                        if (firstId != null) {
                            userPreferences.saveBusinessId(firstId)
                        }
                        firstId
                    } ?: error("Сервер панели не настроен")

                    // Each count falls back to 0 on its own failure, so one failing call does not
                    // fail the summary.
                    val summary = DashboardSummary(
                        totalBookings = runCatching {
                            apiService.getBookings(businessId, user.id).size
                        }.getOrDefault(0),
                        todayBookings = 0,
                        activeTables = runCatching {
                            apiService.getTables(businessId).size
                        }.getOrDefault(0),
                        totalGuests = runCatching {
                            apiService.getCustomers(businessId).size
                        }.getOrDefault(0),
                        pendingConfirmations = 0
                    )

                    val chats = runCatching {
                        // Only the first five chats are kept.
                        apiService.getChats(businessId).take(5)
                    }.getOrDefault(emptyList())

                    val shifts = runCatching {
                        // Six days starting today.
                        apiService.getShifts(businessId, Date(), 6)
                    }.getOrElse {
                        // Fallback: six empty days 86_400_000 ms (24 h) apart from now, e.g. index
                        // 2 is now + 172_800_000.
                        List(6) { index -> ShiftStatus(Date(Date().time + index * 86_400_000L), 0, null) }
                    }

                    Triple(summary, chats, shifts)
                }.onSuccess { result ->
                    lastLoadTime = System.currentTimeMillis()
                    // lastLoadTime is set only on success, so after a failure the next refresh is
                    // never throttled.
                    mutableState.value = mutableState.value.copy(
                        isLoading = false,
                        summary = result.first,
                        recentConversations = result.second,
                        shiftSummary = result.third,
                        hasLoadedOnce = true
                    )
                }.onFailure { error ->
                    mutableState.value = mutableState.value.copy(
                        isLoading = false,
                        summary = null,
                        recentConversations = emptyList(),
                        shiftSummary = null,
                        error = error.message,
                        hasLoadedOnce = false
                    )
                }
            }
        }
    }

    /**
     * Visible widgets come first, then hidden; order is renumbered 0..n-1, e.g. 3 visible and 2
     * hidden give the hidden ones 3 and 4. State updates at once, while saving runs in the
     * background.
     */
    fun updateWidgets(visible: List<DashboardWidget>, hidden: ArrayList<DashboardWidget>) {
        val updated = (visible + hidden).mapIndexed { index, widget -> widget.copy(order = index) }
        mutableState.value = mutableState.value.copy(customWidgets = updated)
        viewModelScope.launch {
            userPreferences.saveWidgetLayout(updated)
        }
        // Обновляем домашние виджеты при изменении раскладки
        refreshHomeWidgets()
    }

    fun refreshHomeWidgets() {
        viewModelScope.launch {
            HomeWidgetUpdater.updateAll(appContext)
        }
    }
}
