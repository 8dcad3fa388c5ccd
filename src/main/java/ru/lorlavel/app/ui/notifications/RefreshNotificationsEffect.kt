package ru.lorlavel.app.ui.notifications

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal suspend fun RefreshNotificationsEffect(
    viewModel: NotificationsViewModel,
    refreshing: MutableState<Boolean>,
) {
    // The flag stays true for as long as the suspending refresh runs.
    refreshing.value = true
    viewModel.refresh()
    refreshing.value = false
}

/** The same refresh as the block a coroutine is launched with (the pull-to-refresh); [continuation] is the lowered call's. */
@Suppress("UNCHECKED_CAST")
internal fun RefreshNotificationsEffect(viewModel: NotificationsViewModel, refreshing: MutableState<*>, continuation: Any?): suspend (CoroutineScope) -> Unit =
    { RefreshNotificationsEffect(viewModel, refreshing as MutableState<Boolean>) }
