package ru.lorlavel.app.ui.notifications

import androidx.compose.runtime.MutableState

internal suspend fun RefreshNotificationsEffect(
    viewModel: NotificationsViewModel,
    refreshing: MutableState<Boolean>,
) {
    // The flag stays true for as long as the suspending refresh runs.
    refreshing.value = true
    viewModel.refresh()
    refreshing.value = false
}
