/*
 * Loads the opening state of a chat or topic screen and writes it into the view model's UI state
 * in a single update. It fetches the conversation, then a message window, either around a target
 * message or the default one. Without a target, a topic also gets the conversation's system
 * messages merged in. The result is sorted, and the chat name, mention candidates and chat info
 * are derived from it. onMessagesLoaded then runs in a new coroutine, and any exception escaping
 * the runCatching blocks ends loading with an error.
 */
package ru.lorlavel.app.ui.messenger

import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_barcode.b
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal suspend fun MessengerViewModel2.loadMessages() {
    // Loading is set before any network call, and both the success path and the catch block clear
    // it again.
    _uiState.value = _uiState.value.copy(isLoading = true)
    try {
        // A failed conversation fetch gives null rather than an error, so the name falls back,
        // chat info is null and mentions are empty.
        val conversation = runCatching { apiService.getConversation(conversationId, topicId) }.getOrNull()
        // This is false whenever the conversation or the topic is missing, because a null order
        // never equals 0.
        isGeneralTopic = topicId != null && conversation?.topics?.firstOrNull {
            it.id == topicId
        }?.order == 0
        // A failed targeted load is swallowed, so requestedWindow becomes null and the default
        // window below is used instead, with no focus and no highlight.
        val requestedWindow = messageId?.let { target ->
            runCatching {
                apiService.b(conversationId, topicId, targetId = target)
            }.onFailure {
                applySearchQuery(
                    r5.b(
                        "Сообщение недоступно: его удалили или у вас больше нет доступа к чату.",
                        "The message is unavailable: it was deleted or you no longer have access to the chat."
                    )
                )
            }.getOrNull()
        }
        val window = requestedWindow
            ?: apiService.b(conversationId, topicId)
        val messages = window.messages ?: emptyList()
        // In a topic, system messages are taken from the whole conversation and merged in
        val mergedMessages = if (topicId != null && requestedWindow == null) {
            val conversationAll = runCatching {
                // The conversation request is capped at 100 messages, and a failure merges
                // nothing.
                apiService.getConversationMessages(conversationId, null, null, 100)
            }.getOrNull()
            val conversationMessages = conversationAll?.let { parseMessages(it) } ?: emptyList()
            val systemFromConversation = conversationMessages.filter {
                it.messageType?.lowercase() == "system"
            }
            (messages + systemFromConversation).distinctBy { it.id }
        } else {
            messages
        }
        val finalMessages = mergedMessages
            .sortedWith(MessageComparator(1))
        // A chat without a name is named after the first participant other than the user.
        val me = runCatching { userPreferences.sessionFlow.first()?.id }.getOrNull()
        val other = conversation?.participants?.firstOrNull { it.userId != me }
        val fallbackName = other?.user?.employee?.name
            ?: other?.user?.phone
            ?: r5.c("Чат #%d", "Chat #%d", conversationId)
        // Blank names count as missing, so a topic named "  " gets fallbackName.
        val chatName = when {
            topicId != null -> conversation?.topics?.firstOrNull { it.id == topicId }?.name
            conversation?.name != null -> conversation.name
            else -> null
        }.takeIf { !it.isNullOrBlank() } ?: fallbackName
        val initialFocus = requestedWindow?.let { messageId }?.let { target ->
            highlightCounter += 1
            MessageFocus(target, highlightCounter)
        }
        // Direct chats get no candidates, and inactive participants or those with an empty
        // normalized name are skipped.
        val mentionParticipants = if (conversation == null || conversation.type == "direct") {
            emptyList()
        } else {
            conversation.participants.mapNotNull { participant ->
                val name = MentionTextUtils.normalizeSpaces(
                    participant.user?.employee?.name.orEmpty()
                )
                if (!participant.isActive || name.isEmpty()) {
                    null
                } else {
                    MentionCandidate(
                        userId = participant.userId,
                        name = name,
                        position = participant.user?.employee?.position?.name,
                        avatarUrl = participant.user?.avatarUrl
                    )
                }
            }
        }
        val chatInfo = conversation?.let {
            val topic = topicId?.let { id ->
                it.topics.firstOrNull { topic -> topic.id == id }
            }
            ChatInfo(
                type = it.type,
                createdById = it.createdById,
                isAdmin = it.myRole == "admin",
                isMuted = topic?.isMuted ?: it.isMuted,
                inTopic = topicId != null
            )
        }
        _uiState.value = _uiState.value.copy(
            isLoading = false,
            messages = finalMessages,
            conversationName = chatName,
            chat = chatInfo,
            conversation = conversation,
            error = null,
            mentionParticipants = mentionParticipants,
            hasMore = window.hasMore,
            hasNewer = window.hasNewer,
            focus = initialFocus,
            highlightQuery = requestedWindow?.let { query }
        )
        // onMessagesLoaded runs in its own coroutine, so this function returns without waiting for
        // it.
        viewModelScope.launch {
            onMessagesLoaded(finalMessages)
        }
    } catch (e: Throwable) {
        // The exception's message is shown if it has one, otherwise fixed text.
        _uiState.value = _uiState.value.copy(
            isLoading = false,
            error = e.message ?: r5.b(
                "Не удалось загрузить сообщения",
                "Failed to load messages"
            )
        )
    }
}
