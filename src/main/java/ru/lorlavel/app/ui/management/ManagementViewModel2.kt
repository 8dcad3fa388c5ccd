package ru.lorlavel.app.ui.management

import androidx.lifecycle.ViewModel
import app.api.AppApiService
import app.api.DynamicApiService
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ManagementViewModel2(
    internal val api: AppApiService,
    internal val admin: DynamicApiService,
    internal val gson: Gson,
) : ViewModel() {

    /**
     * Starts from a default dashboard state. Only this view model writes mutableState; the UI sees the
     * read-only view.
     */
    internal val mutableState = MutableStateFlow(ManagementDashboardState())
    val state: StateFlow<ManagementDashboardState> = mutableState.asStateFlow()

    /**
     * Null until a load job is assigned; LoadLauncher cancels it before starting the next load.
     */
    @JvmField
    var job: Job? = null
}
