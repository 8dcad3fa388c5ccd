/*
 * Collects events forever, appending each matching Message to the open chat.
 */
package ru.lorlavel.app.ui.messenger

class ObserveMessagesAction(private val viewModel: MessengerViewModel2) {
    suspend operator fun invoke(): Nothing = viewModel.messengerStream.events.collect(
        MessageCollector(viewModel, kind = 0)
    )
}
