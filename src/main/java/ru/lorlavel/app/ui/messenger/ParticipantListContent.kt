package ru.lorlavel.app.ui.messenger

import androidx.compose.foundation.lazy.LazyListScope

/**
 * The participants sheet's list content: one ParticipantItemContent row per participant of
 * [details], keyed by participant id; [canEdit] offers the remove action on others' rows.
 */
class MessageListBuilder(
    private val details: MessagesUiState,
    private val canEdit: Boolean,
    private val viewModel: MessengerViewModel2,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val participants = details.participants
        val row = ParticipantItemContent(participants, details, canEdit, viewModel)
        (scope as LazyListScope).items(participants.size, key = { index -> participants[index].id }) { index ->
            row(this, index)
        }
    }
}
