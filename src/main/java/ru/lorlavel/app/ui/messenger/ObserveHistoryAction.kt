/*
 * Collects errors forever, handling each as a messageId and conversationId removal pair.
 */
package ru.lorlavel.app.ui.messenger

class ObserveHistoryAction(private val viewModel: MessengerViewModel2) {
    suspend operator fun invoke(): Nothing = viewModel.messengerStream.errors.collect(
        MessageCollector(viewModel, kind = 2)
    )
}
