package ru.lorlavel.app.ui.management

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Restarts the mode loading job, cancelling any previous one
fun ManagementViewModel.launchModeUpdate(
    canView: Boolean,
    canEdit: Boolean,
    canTasks: Boolean
) {
    // Cancel the previous load before starting a new one, so loadJob always holds the latest.
    loadJob?.cancel()
    loadJob = viewModelScope.launch { loadModeState(canEdit, canView, canTasks) }
}
