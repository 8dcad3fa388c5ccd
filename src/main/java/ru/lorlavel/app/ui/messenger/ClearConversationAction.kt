/*
 * Clears the current conversation on the server by posting an empty body to a path built from the
 * conversation id, then resets the local message list. The local reset runs only after the post
 * returns, so a thrown error leaves the state untouched.
 */
package ru.lorlavel.app.ui.messenger

import ru.lorlavel.app.ui.certification.CertificationComposeHelpers

class ClearConversationAction(
    private val viewModel: MessengerViewModel2
) {
    suspend operator fun invoke() {
        viewModel.managementApi.postDynamicUrl("${CertificationComposeHelpers.appendIntAndText(StringBuilder("api/messenger/conversations/"), viewModel.conversationId, "/clear")}", emptyMap())
        // Setting hasMore and isOlderLoading to false stops older-page loading from refilling the
        // now empty list.
        viewModel.uiState.value = viewModel.uiState.value.copy(
            messages = emptyList(),
            hasMore = false,
            isOlderLoading = false
        )
    }
}
