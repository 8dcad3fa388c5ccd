/*
 * Reloads the conversation list through the view model when invoked.
 */
package ru.lorlavel.app.ui.messenger

class ViewModelEffectAction(
    private val viewModel: MessengerViewModel
) {
    suspend operator fun invoke() {
        viewModel.loadConversations()
    }
}
