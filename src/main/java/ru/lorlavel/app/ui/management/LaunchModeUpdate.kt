package ru.lorlavel.app.ui.management

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Restarts the mode loading job, cancelling any previous one
fun ManagementViewModel2.launchModeUpdate(
    canView: Boolean,
    canEdit: Boolean,
    canTasks: Boolean
) {
    // Cancel the previous load before starting a new one, so job always holds the latest.
    job?.cancel()
    job = viewModelScope.launch { loadSchedule(canEdit, canView, canTasks) }
}
