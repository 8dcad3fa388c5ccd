/*
 * Loads conversations from the API into the view model's UI state, naming unnamed ones and keeping
 * the current selection if its id still exists. The session and base URL are read before the
 * request. A failed load reports an error only when no conversations were listed at the start, so
 * a refresh over a shown list fails quietly and keeps that list.
 */
package ru.lorlavel.app.ui.messenger

import com.google.android.gms.internal.mlkit_vision_barcode.r5
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

internal suspend fun LoadConversationsContinuation(viewModel: MessengerViewModel) {
    val previous = viewModel._uiState
    val curr = previous.value
    // The spinner shows only on a first load; curr was taken before this line, so the failure
    // branch still sees the original list.
    if (previous.value.conversations.isEmpty()) previous.value = previous.value.copy(isLoading = true, error = null)
    val currentUser = viewModel.userPreferences.sessionFlow.first()
    val currentUserId = currentUser?.id
    // A failing base URL read becomes null instead of aborting the load.
    val currentBaseUrl = runCatching { viewModel.userPreferences.baseUrlFlow.first() }.getOrNull()
    runCatching {
        viewModel.apiService.getConversations().map { conversation ->
            val name = conversation.name
            // Unnamed conversations are named after the first participant other than the current user
            val hasName = if (name.isNullOrBlank()) {
                conversation.participants
                    .firstOrNull { it.userId != currentUserId }
                    ?.user?.employee?.name
                    ?: r5.c("\u0414\u0438\u0430\u043b\u043e\u0433 %d", "Conversation %d", conversation.id)
            } else name
            conversation.copy(name = hasName)
        }
    }.fold(
        onSuccess = { conversationsWithNames ->
            val selected = previous.value.selectedConversation?.let { selected ->
                conversationsWithNames.find { it.id == selected.id }
            }
            previous.value = previous.value.copy(
                isLoading = false,
                conversations = conversationsWithNames,
                selectedConversation = selected,
                currentUserId = currentUserId,
                baseUrl = currentBaseUrl
            )
        },
        onFailure = { e ->
            if (e is CancellationException) throw e
            previous.value = previous.value.copy(
                error = if (curr.conversations.isEmpty()) e.message else null,
                isLoading = false
            )
        }
    )
}
