/*
 * Waits four seconds, then clears the notice only if it still equals message, so a newer notice
 * stays.
 */
package ru.lorlavel.app.ui.messenger

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend fun DelayedSearchClearContinuation(viewModel: MessengerViewModel2, message: String) {
    delay(4000)
    viewModel._uiState.update { if (it.notice == message) it.copy(notice = null) else it }
}
