/*
 * Deletes the current conversation on the server, then sets the local conversation to null. An
 * exception from the delete leaves the state unchanged.
 */
package ru.lorlavel.app.ui.messenger

import ru.lorlavel.app.ui.certification.CertificationComposeHelpers

class DeleteConversationAction(
    private val viewModel: MessengerViewModel2
) {
    suspend operator fun invoke() {
        viewModel.managementApi.deleteDynamicUrl("${CertificationComposeHelpers.appendIntAndText(StringBuilder("api/messenger/conversations/"), viewModel.conversationId, "/delete")}")
        viewModel.uiState.value = viewModel.uiState.value.copy(conversation = null)
    }
}
