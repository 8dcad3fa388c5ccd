/*
 * Loads a plan for a date window worked out from a zoom level and an anchor date, and publishes
 * loading, data and error through a read-only state flow. The zoom index is read from the "plan"
 * shared preferences when the object is built, and the first load starts from init. loadPlan takes
 * the current zoom and anchor, turns them into a from/to range with dateRange, and fetches in
 * viewModelScope. A success stores the data and sets the anchor to the server's today if none was
 * set. A failure stores the exception message.
 */
package ru.lorlavel.app.ui.plan

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AppApiService
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PlanViewModel(
    private val apiService: AppApiService,
    context: Context
) : ViewModel() {

    internal val preferences = context.getSharedPreferences("plan", Context.MODE_PRIVATE)

    internal val mutableState = MutableStateFlow(
        PlanUiState(
            isLoading = true,
            data = null,
            error = null,
            zoom = PlanFilter.entries.getOrNull(preferences.getInt("zoom", 1)) ?: PlanFilter.Month,
            anchor = null
        )
    )
    val state = mutableState.asStateFlow()

    init {
        loadPlan()
    }

    fun loadPlan() {
        val current = mutableState.value
        val zoom = current.zoom
        // Until a load succeeds the anchor is null, so the device's current date picks the range.
        val anchor = current.anchor ?: LocalDate.now()
        val (from, to) = zoom.dateRange(anchor)
        mutableState.update { it.copy(isLoading = true, error = null) }

        viewModelScope.launch {
            runCatching { apiService.getPlan(from.toString(), to.toString()) }
                .onSuccess { data ->
                    val today = LocalDate.parse(data.today)
                    // Read before the update below sets the anchor; reading it afterwards would
                    // always give false.
                    val firstLoad = mutableState.value.anchor == null
                    mutableState.update {
                        it.copy(
                            isLoading = false,
                            data = data,
                            anchor = it.anchor ?: today
                        )
                    }

                    // On the first load, reload if the period around the server's "today"
                    // does not start where the fetched plan does.
                    if (firstLoad) {
                        val corrected = mutableState.value.zoom
                        // The second call sees the anchor now set, so its own success is not a
                        // first load and the reload happens at most once.
                        if (corrected.dateRange(today).first.toString() != data.from) loadPlan()
                    }
                }
                .onFailure { throwable ->
                    mutableState.update { it.copy(isLoading = false, error = throwable.message) }
                }
        }
    }
}
