/*
 * Fetches the conversation's participants as JSON, parses them as an array and stores them in the
 * UI state as a list. All other state fields are kept by copy. ParticipantsLoadCoroutine wraps
 * this call as a suspend block.
 */
package ru.lorlavel.app.ui.messenger

import ru.lorlavel.app.data.model.ConversationParticipant

internal suspend fun MessengerViewModel2.loadParticipants() {
    val json = managementApi.getJson("api/messenger/conversations/$conversationId/participants")
    val participants = gson.fromJson(json, Array<ConversationParticipant>::class.java).toList()
    _uiState.value = _uiState.value.copy(participants = participants)
}

/** [loadParticipants] as a block that [MessengerViewModel2.launch] runs. */
internal class ParticipantsLoadCoroutine(private val viewModel: MessengerViewModel2) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.loadParticipants()
}
