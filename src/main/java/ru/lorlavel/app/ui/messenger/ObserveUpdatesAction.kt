/*
 * Collects reads forever; a matching conversation and thread reloads the initial data.
 */
package ru.lorlavel.app.ui.messenger

class ObserveUpdatesAction(private val viewModel: MessengerViewModel2) {
    suspend operator fun invoke(): Nothing = viewModel.messengerStream.reads.collect(
        MessageCollector(viewModel, kind = 1)
    )
}
