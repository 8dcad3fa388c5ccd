package ru.lorlavel.app.ui.management

import androidx.lifecycle.ViewModel
import app.api.AppApiService
import app.api.DynamicApiService
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ManagementViewModel(
    private val api: AppApiService,
    private val admin: DynamicApiService,
    private val gson: Gson,
) : ViewModel() {

    /**
     * Starts from a default dashboard state. Only this view model writes _state; the UI sees the
     * read-only view.
     */
    private val _state = MutableStateFlow(ManagementDashboardState())
    val state: StateFlow<ManagementDashboardState> = _state.asStateFlow()

    /**
     * Null until a load job is assigned.
     */
    private var loadJob: Job? = null
}
