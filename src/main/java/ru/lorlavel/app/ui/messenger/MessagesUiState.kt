package ru.lorlavel.app.ui.messenger

import ru.lorlavel.app.data.model.Conversation
import ru.lorlavel.app.data.model.ConversationParticipant
import ru.lorlavel.app.data.model.Message
import ru.lorlavel.app.data.model.MessengerUser
import ru.lorlavel.app.data.model.ScheduledMessage
import ru.lorlavel.app.data.model.UnavailabilityReason

/**
 * The open chat of [MessengerViewModel2]: its message window, the input, the in-chat search, the
 * scheduled messages and the participants.
 */
data class MessagesUiState(
    val isLoading: Boolean = true,
    val messages: List<Message> = emptyList(),
    val inputText: String = "",
    val isSending: Boolean = false,
    val conversationName: String = "",
    val error: String? = null,
    val messengerUsers: List<MessengerUser> = emptyList(),
    val mentionParticipants: List<MentionCandidate> = emptyList(),
    /** Older messages exist before the first one loaded. */
    val hasMore: Boolean = false,
    /** The message to scroll to and flash. */
    val focus: MessageFocus? = null,
    val highlightQuery: String? = null,
    val photoError: String? = null,
    val isUploadingPhoto: Boolean = false,
    val chat: ChatInfo? = null,
    /** Newer messages exist after the last one loaded (the window was opened around a message). */
    val hasNewer: Boolean = false,
    val isOlderLoading: Boolean = false,
    val isNewestLoading: Boolean = false,
    val showJumpToLatest: Boolean = false,
    val currentUserId: Int? = null,
    val baseUrl: String? = null,
    @JvmField
    val search: ChatSearchState = ChatSearchState(),
    /** A short message shown over the chat for a few seconds. */
    val notice: String? = null,
    val scheduled: List<ScheduledMessage> = emptyList(),
    val participants: List<ConversationParticipant> = emptyList(),
    /** The people mentioned in the text being typed. */
    val mentionPicks: List<MentionCandidate> = emptyList(),
    val conversation: Conversation? = null,
    /** Why people of the chat can't answer now, shown over the input until dismissed; none is set yet. */
    val notices: List<UnavailabilityReason> = emptyList(),
    /** The text of the message being answered, shown over the input; none is set yet. */
    val replyPreview: String? = null,
) {
    /** This state with [isLoading] and [hasNewer] false, every other field kept (ClearMessengerStateAction's reset). */
    fun withLoadingDone() = copy(isLoading = false, hasNewer = false)

    /** The chat list reads [isOlderLoading] under this name. */
    val loadingOlder: Boolean get() = isOlderLoading

    /** The messages as the list shows them: each id once (a live message may also arrive with a reload). */
    val visibleMessages: List<Message> get() = messages.distinctBy { it.id }
}
