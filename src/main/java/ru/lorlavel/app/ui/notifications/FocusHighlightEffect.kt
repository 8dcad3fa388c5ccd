/*
 * Scrolls the notifications list to the item whose id is focusId, marks that item read and
 * highlights it for 2.5 seconds. handledFocus makes this happen at most once per focus. If the
 * item is not in the list yet, no state is changed, so a later call made after the items have
 * loaded can still act.
 */
package ru.lorlavel.app.ui.notifications

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay
import ru.lorlavel.app.data.repository.NotificationsState

internal suspend fun FocusHighlightEffect(
    focusId: Int?,
    viewModel: NotificationsViewModel,
    state: State<NotificationsState>,
    listState: LazyListState,
    handledFocus: MutableState<Boolean>,
    highlightedId: MutableState<Int?>,
) {
    if (focusId == null || handledFocus.value) return
    val items = state.value.items
    val index = items.indexOfFirst { it.id == focusId }
    if (index >= 0) {
        handledFocus.value = true
        highlightedId.value = focusId
        viewModel.markAsRead(focusId)
        listState.animateScrollToItem(index)
        // Runs only after the scroll animation ends, so the highlight lasts 2500 ms from when the
        // item is in view.
        delay(2500)
        highlightedId.value = null
    }
}
