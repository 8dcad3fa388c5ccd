/*
 * Renders one row of the messenger list by index: a date separator for divider items, or a message
 * bubble inside an animated highlight box for message items. Each row reads the current user id,
 * base URL and conversation name from the shared UI state holder, and the highlighted message id
 * from the flash holder. The screen must pass the same holders it updates, or rows will not react.
 * Tag clicks in a bubble go to the view model's query update.
 */
package ru.lorlavel.app.ui.messenger

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors
import ru.lorlavel.app.data.model.Message
import androidx.compose.ui.graphics.Unspecified
import androidx.compose.ui.graphics.copy

/**
 * The primary form takes prebuilt items. The secondary form casts every element to Message, which
 * throws on anything else. It also gets a fresh flash holder that no other code can write, so its
 * rows never highlight.
 */
class MessageListItemContent(
    private val items: List<MessengerUiItem>,
    private val uiStateHolder: MutableState<MessagesUiState>,
    private val flashIdHolder: MutableState<Int?>,
    private val viewModel: MessengerViewModel2
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    /** The lazy list's lowered item content form (item scope, index, composer, changed flags). */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = invoke(index)

    /**
     * A chat's plain message list (no date dividers). The row takes its actions from the view
     * model, so the two callbacks of this form are not kept.
     */
    constructor(
        messages: List<*>,
        viewModel: MessengerViewModel2,
        @Suppress("UNUSED_PARAMETER") onOpen: (Any?) -> Any?,
        @Suppress("UNUSED_PARAMETER") onAction: c4.e_2,
        uiStateHolder: MutableState<MessagesUiState>,
    ) : this(messages.map { MessageItem(it as Message) }, uiStateHolder, mutableStateOf(null), viewModel)

    @Composable
    operator fun invoke(index: Int) {
        val item = items[index]

        // The when has no else branch, so item kinds other than these two render nothing.
        when (item) {
            is DateDivider -> {
                DateSeparator(item.label)
            }
            is MessageItem -> {
                val msg = item.message
                val uiState by uiStateHolder
                val flashId by flashIdHolder

                // With no current user id, every message is drawn as not the user's own.
                val isMe = uiState.currentUserId?.let { uid ->
                    msg.senderId == uid
                } ?: false

                // Only the message whose id equals the flash id is highlighted.
                val isFlashing = flashId == msg.id

                // A freshly jumped-to message is highlighted quickly and fades out slowly
                val bgColor = if (isFlashing) ThemeColors.accent.copy(alpha = 0.16f) else Color.Unspecified
                // The duration is chosen from the new target. Turning the flash on animates over
                // 150 ms; when the flash id moves away, the fade back to Unspecified runs over
                // 1200 ms.
                val animDuration = if (isFlashing) 150 else 1200
                val animatedColor by animateColorAsState(
                    targetValue = bgColor,
                    animationSpec = tween(durationMillis = animDuration)
                )

                // Clipping to the 12 dp rounded shape before drawing the rectangular background
                // gives the highlight rounded corners.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(animatedColor, RectangleShape)
                ) {
                    MessageBubble(
                        message = msg,
                        isMe = isMe,
                        baseUrl = uiState.baseUrl,
                        conversationName = uiState.conversationName,
                        currentUserId = uiState.currentUserId,
                        onTagClick = { entityType ->
                            viewModel.updateQuery(entityType)
                        }
                    )
                }
            }
        }
    }
}
