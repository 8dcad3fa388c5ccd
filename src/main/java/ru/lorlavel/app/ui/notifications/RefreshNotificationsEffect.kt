package ru.lorlavel.app.ui.notifications

import androidx.compose.runtime.MutableState

private suspend fun RefreshNotificationsEffect(
    viewModel: NotificationsViewModel,
    refreshing: MutableState<Boolean>,
) {
    // The flag stays true for as long as the suspending refresh runs.
    refreshing.value = true
    viewModel.repository.notifications().refresh()
    refreshing.value = false
}
