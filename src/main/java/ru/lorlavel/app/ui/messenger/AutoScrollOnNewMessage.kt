package ru.lorlavel.app.ui.messenger

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

suspend fun AutoScrollOnNewMessage(
    prevCount: MutableIntState, prevLastId: MutableState<Int?>, listState: LazyListState, uiState: State<MessagesUiState>
) {
        val newCount = prevCount.intValue
        val newCurrent = uiState.value.messages.lastOrNull()?.id
        val added = uiState.value.messages.size - newCount
        val previous = prevLastId.value
        prevLastId.value = newCurrent
        val size = uiState.value.messages.size
        prevCount.intValue = size

        // Jump to the newest message only when one or two messages were appended.
        if (previous != null && newCurrent != null && newCurrent != previous && added in 1..2) {
            val hasNewerLoaded = uiState.value.hasNewer
            if (!hasNewerLoaded) {
                listState.animateScrollToItem(0)
            }
        }
}
