package ru.lorlavel.app.ui.messenger

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import app.tasks.TaskDispatcher

suspend fun ScrollStateObserver(
    listState: LazyListState, viewModel: MessengerViewModel2, uiState: State<MessagesUiState>
) {
    snapshotFlow(TaskDispatcher(13, listState))
        .distinctUntilChanged()
        .collect(androidx.compose.foundation.interaction.f(viewModel, 8, uiState))
}
