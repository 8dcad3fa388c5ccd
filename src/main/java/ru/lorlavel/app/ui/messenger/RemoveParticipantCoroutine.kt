/*
 * Deletes one participant from the view model's conversation, then launches a participant reload;
 * a failing delete throws before that reload.
 */
package ru.lorlavel.app.ui.messenger

internal class RemoveParticipantCoroutine(private val viewModel: MessengerViewModel2, private val userId: Int) : suspend () -> Unit {
    override suspend operator fun invoke() {
        viewModel.managementApi.deleteDynamicUrl("api/messenger/conversations/" + viewModel.conversationId + "/participants/" + userId)
        viewModel.launch(ParticipantsLoadCoroutine(viewModel))

    }
}
