/*
 * Draws one conversation row, then a divider inset 80dp at the start and 16dp at the end. The
 * click lambda is remembered with the callback and the conversation as keys, so the row gets the
 * same instance until either of them changes. The row receives the current user id and base URL
 * from the screen state.
 */
package ru.lorlavel.app.ui.messenger

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.e6
import ru.lorlavel.app.data.model.Conversation
import app.theme.ThemeColors

@Composable
internal fun ConversationListItemContent(
    conversation: Conversation,
    state: ConversationsUiState,
    onOpenConversation: (Conversation) -> Unit
) {
    val onClick = remember(onOpenConversation, conversation) { {
        onOpenConversation(conversation)
    } }

    val onArchive = remember<(Conversation) -> Unit> { {} }

    e6.a(
        conversation,
        state.currentUserId,
        state.baseUrl,
        onClick,
        onArchive
    )

    HorizontalDivider(
        modifier = Modifier.padding(start = 80.dp, end = 16.dp),
        color = ThemeColors.borderStrong
    )
}
