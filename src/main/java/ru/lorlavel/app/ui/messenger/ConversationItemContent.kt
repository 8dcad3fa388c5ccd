/*
 * Renders one row of a lazy conversation list and implements ItemContentFunction so the list can
 * call it per index. It reads the conversation at that index, plus the current user id and base
 * URL from the shared UI state. It hands these to e6.a with two remembered callbacks, then draws a
 * divider under the row.
 */
package ru.lorlavel.app.ui.messenger

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.e6
import ru.lorlavel.app.data.model.Conversation
import ru.lorlavel.app.data.model.ConversationTopic
import ru.lorlavel.app.ui.hookah.ItemContentFunction
import app.theme.ThemeColors

internal class ConversationItemContent(
    private val items: List<Conversation>,
    private val viewModel: MessengerViewModel,
    private val onNavigateToTopics: (ConversationTopic) -> Unit,
    private val onNavigateToMessages: (conversationId: Int, title: String?) -> Unit,
    private val uiStateDelegate: MutableState<ConversationsUiState>,
) : ItemContentFunction {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or this throws.
        val conv = items[index]
        val currentUserId = uiStateDelegate.value.currentUserId
        val baseUrl = uiStateDelegate.value.baseUrl
        // Each callback is remembered with its captured values as keys, so it is rebuilt only when
        // those change. The second ignores its argument and opens messages with a null title.
        e6.a(
            conv,
            currentUserId,
            baseUrl,
            remember(viewModel, conv, onNavigateToTopics, onNavigateToMessages) {
                { viewModel.handleConversationTap(conv, onNavigateToTopics, onNavigateToMessages) }
            },
            remember(onNavigateToMessages, conv) { { _ -> onNavigateToMessages(conv.id, null) } },
        )
        HorizontalDivider(
            Modifier.padding(start = 80.dp, end = 16.dp),
            color = ThemeColors.BorderStrong,
        )
    }
}
