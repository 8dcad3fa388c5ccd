package ru.lorlavel.app.ui.messenger

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

suspend fun ScrollToReplyAndFlash(
    reversedItems: List<MessengerUiItem>, listState: LazyListState, uiState: State<MessagesUiState>, flashId: MutableState<Int?>
) {
        val fm = uiState.value.focus ?: return
        val index = reversedItems.indexOfFirst { it is MessageItem && it.message.id == fm.messageId }
        if (index < 0) return
        listState.scrollToItem(index)
        // Center the target item in the viewport.
        val vp = listState.layoutInfo.viewportSize.height
        val info = listState.layoutInfo.visibleItemsInfo.find { it.index == index }
        val size = info?.size ?: 0
        val offset = -(vp / 2f - size / 2f)
        listState.animateScrollBy(offset)
        flashId.value = fm.messageId
        delay(2200)
        flashId.value = null
}
