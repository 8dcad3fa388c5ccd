/*
 * Runs one of a fixed set of parameterless view-model actions, chosen by index on a receiver cast
 * to the view model that action expects; a receiver of the wrong type throws ClassCastException.
 * Each invoke runs one branch once. Most branches either write an updated copy of the current
 * state and then reload, or launch work in the view model's own scope so that invoke returns at
 * once.
 */
package ru.lorlavel.app.ui.navigation

import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lorlavel.app.ui.management.Mode
import ru.lorlavel.app.ui.notifications.NotificationsViewModel
import ru.lorlavel.app.ui.profile.ProfileRefreshState
import ru.lorlavel.app.ui.profile.ProfileViewModel
import ru.lorlavel.app.ui.reports.EverydayReportViewModel
import ru.lorlavel.app.ui.salary.PeriodMode
import ru.lorlavel.app.ui.salary.SalaryViewModel
import ru.lorlavel.app.ui.schedule.ScheduleViewModel
import ru.lorlavel.app.ui.schedule.ScheduleViewModel2
import ru.lorlavel.app.ui.schedule.loadPositions
import ru.lorlavel.app.ui.tasks.TasksViewModel

/** Bound view-model action; [index] selects which action runs on [receiver]. */
internal class NavigationCommands(
  private val index: Int,
  private val receiver: Any,
) : kotlin.jvm.functions.Function0<Unit> {
  /** The form of a function reference (`receiver::name`): arity, receiver, owner, name, signature and flags, then [index]. */
  constructor(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, index: Int) : this(index, receiver)

  /**
   * Indices 1 and 2 run the same news reload, and 16 and 18 run the same balance refresh. Any
   * index outside 0 to 18 toggles the tasks overdue filter.
   */
  override fun invoke() {
    when (index) {
      0 -> with(receiver as ru.lorlavel.app.ui.management.ModeViewModel) {
                    // Returns to MANAGEMENT only when it was the previous mode and the state still
                    // allows management. For example, previous MANAGEMENT with management false
                    // gives STAFF.
                    val newMode = if (previousMode == Mode.MANAGEMENT && uiState.value.management) previousMode else Mode.STAFF
                    setMode(newMode)
                }
      1 -> (receiver as ru.lorlavel.app.ui.news.NewsViewModel).loadNews()
      2 -> (receiver as ru.lorlavel.app.ui.news.NewsViewModel).loadNews()
      3 -> (receiver as NotificationsViewModel).markAllRead()
      4 -> (receiver as ru.lorlavel.app.ui.plan.PlanViewModel).loadPlan()
      5 -> with(receiver as ru.lorlavel.app.ui.plan.PlanViewModel) {
                    // With no loaded data or no today value, nothing changes. Otherwise the plan
                    // anchor moves to that ISO date before the reload, so loadPlan uses the new
                    // anchor.
                    val today = state.value.data?.today ?: return@with
                    mutableState.update { it.copy(anchor = LocalDate.parse(today)) }
                    loadPlan()
                }
      6 -> with(receiver as ProfileViewModel) {
                    val s = state.value
                    // A refresh already in progress makes this a no-op. The whole state is then
                    // replaced, so any other fields fall back to the ProfileRefreshState defaults.
                    if (s.refreshing) return@with
                    state.value = ProfileRefreshState(refreshing = true)
                    viewModelScope.launch { loadSettings() }
                }
      7 -> with(receiver as EverydayReportViewModel) {
                    val report = mutableUiState.value.report ?: return@with
                    // Only fields whose type is the string api are expanded, with one expandField
                    // call per field id.
                    report.fields
                        .filter { it.fieldType == "api" }
                        .forEach { expandField(it.id) }
                }
      8 -> with(receiver as EverydayReportViewModel) {
                    val st = mutableUiState.value
                    val report = st.report ?: return@with
                    // The draft saved is the state snapshot taken before launching, not whatever
                    // the state holds when the coroutine runs.
                    viewModelScope.launch {
                        saveDraft(st, report)
                    }
                }
      9 -> (receiver as EverydayReportViewModel).loadReport()
      10 -> with(receiver as SalaryViewModel) {
                    val s = state.value
                    // Steps the period back one unit with no lower bound. A custom period stays
                    // unchanged and triggers no reload.
                    when (s.periodMode) {
                        PeriodMode.MONTH -> {
                            val previousMonth = s.currentMonth.minusMonths(1)
                            state.value = s.copy(currentMonth = previousMonth)
                            loadSalary()
                        }
                        PeriodMode.WEEK -> {
                            val previousWeek = s.weekAnchor.minusWeeks(1)
                            state.value = s.copy(weekAnchor = previousWeek)
                            loadSalary()
                        }
                        PeriodMode.CUSTOM -> Unit
                    }
                }
      11 -> with(receiver as SalaryViewModel) {
                    val s = state.value
                    // Forward steps happen only when canGoForward is set. For example, weekly mode
                    // moves weekAnchor seven days ahead and then reloads.
                    if (!s.canGoForward) return@with
                    when (s.periodMode) {
                        PeriodMode.MONTH -> {
                            val nextMonth = s.currentMonth.plusMonths(1)
                            state.value = s.copy(currentMonth = nextMonth)
                            loadSalary()
                        }
                        PeriodMode.WEEK -> {
                            val nextWeek = s.weekAnchor.plusWeeks(1)
                            state.value = s.copy(weekAnchor = nextWeek)
                            loadSalary()
                        }
                        PeriodMode.CUSTOM -> Unit
                    }
                }
      12 -> (receiver as ScheduleViewModel2).reloadMonth()
      13 -> with(receiver as ScheduleViewModel) {
                    // Clearing the loaded ranges first means no range counts as already fetched
                    // when the forced schedule load runs. Positions load in a separate coroutine
                    // alongside it.
                    loadedRanges.clear()
                    viewModelScope.launch { loadPositions() }
                    loadSchedule(force = true)
                }
      14 -> with(receiver as ru.lorlavel.app.ui.storebalance.StoreBalanceViewModel) {
                    state.update { it.copy(cartItems = emptyList()) }
                }
      15 -> with(receiver as ru.lorlavel.app.ui.storebalance.StoreBalanceViewModel) {
                    val items = state.value.cartItems
                    // An empty cart submits nothing, and the list read here is the one passed to
                    // submitOrder.
                    if (items.isEmpty()) return@with
                    viewModelScope.launch { submitOrder(items) }
                }
      16 -> with(receiver as ru.lorlavel.app.ui.storebalance.StoreBalanceViewModel) { viewModelScope.launch { refreshBalances() } }
      17 -> with(receiver as ru.lorlavel.app.ui.storebalance.StoreBalanceViewModel) { viewModelScope.launch { loadBalances() } }
      18 -> with(receiver as ru.lorlavel.app.ui.storebalance.StoreBalanceViewModel) { viewModelScope.launch { refreshBalances() } }
      else -> with(receiver as TasksViewModel) {
                    state.value = state.value.copy(overdueOnly = !state.value.overdueOnly)
                }
    }
  }
}
