package ru.lorlavel.app.ui.messenger

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.lorlavel.app.data.model.ScheduledMessage

/** The open chat's state, as the chat list names it. */
typealias ChatUiState = MessagesUiState

/** The view model of an open conversation. */
typealias ConversationViewModel = MessengerViewModel2

/** A chat row's list key (a [KeySelectorLambda] of kind 20 over the rows). */
typealias ChatMessageKey = MessageItemKeyLambda

/** A chat row's content type. */
typealias ChatMessageType = MessageContentTypeLambda

/** A scheduled message's list key (a [KeySelectorLambda] of kind 26). */
typealias ThreadItemKey = MessageItemKeyLambda

/** A scheduled message's content type. */
typealias ThreadItemType = MessageContentTypeLambda

/** A chat row (a date divider or a message) by index, as [MessageListItemContent] draws it. */
class ChatMessageRow(
    private val items: List<*>,
    private val uiState: MutableState<*>,
    private val flashId: MutableState<*>,
    private val viewModel: MessengerViewModel2,
) : (LazyItemScope, Int) -> Unit {
    @Composable
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int) =
        MessageListItemContent(items as List<MessengerUiItem>, uiState as MutableState<MessagesUiState>, flashId as MutableState<Int?>, viewModel)(index)
}

/** A scheduled message by index, as [ScheduledMessageItemContent] draws it: send now, edit or delete. */
class ThreadItemRow(
    private val items: List<*>,
    private val onSendNow: (Any?) -> Any?,
    private val editing: MutableState<*>,
    private val confirmDelete: MutableState<*>,
) : (LazyItemScope, Int) -> Unit {
    @Composable
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int) =
        ScheduledMessageItemContent(items as List<ScheduledMessage>, { onSendNow(it) }, editing as MutableState<ScheduledMessage?>,
            confirmDelete as MutableState<ScheduledMessage?>)(scope, index)
}

/** The spinner under the chat's oldest row while older messages load. */
val olderMessagesSpinner: @Composable LazyItemScope.() -> Unit = {
    Box(Modifier.fillMaxWidth().padding(8.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
    }
}
