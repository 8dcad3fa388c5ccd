/*
 * Schedules a message in the view model's conversation and topic, sending its text, the chosen
 * moment and any mentions. The call's outcome is caught, so exactly one of the two branches runs.
 * On success the returned message joins the scheduled list and a Russian and an English text
 * carrying the formatted time go to applySearchQuery. On failure the text goes back into the input
 * and an error is shown.
 */
package ru.lorlavel.app.ui.messenger

import com.google.android.gms.internal.mlkit_vision_barcode.r5
import java.time.Instant
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import ru.lorlavel.app.data.model.MessageMention
import ru.lorlavel.app.data.model.OutgoingMessageMetadata
import ru.lorlavel.app.data.model.ScheduleMessageRequest

internal class ScheduleMessageCoroutine(
    private val viewModel: MessengerViewModel2,
    private val text: String,
    private val atMillis: Long,
    private val mentions: List<MessageMention>,
) : suspend (CoroutineScope) -> Unit {
    /** As a launched block (the continuation argument is unused). */
    constructor(
        viewModel: MessengerViewModel2, text: String, atMillis: Long, mentions: List<MessageMention>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(viewModel, text, atMillis, mentions)

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The moment is sent as an ISO-8601 instant from Instant.toString(); with no mentions the
        // metadata is null rather than an empty list.
        val sm = runCatching { viewModel.apiService.scheduleMessage(ScheduleMessageRequest(viewModel.conversationId, text, Instant.ofEpochMilli(atMillis).toString(), viewModel.topicId, if (mentions.isEmpty()) null else OutgoingMessageMetadata(mentions))) }
        if (sm.isSuccess) {
            val scheduled = sm.getOrThrow()
            // Removing any entry with the same id before adding keeps a rescheduled message from
            // appearing twice; the merged list is re-sorted by date.
            viewModel.uiState.update { it.copy(scheduled = it.scheduled.filter { m -> m.id != scheduled.id }.plus(scheduled).let(viewModel::sortByDate)) }
            viewModel.applySearchQuery(r5.c("Сообщение будет отправлено %s", "The message will be sent %s", ScheduleTimeUtils.formatScheduledTime(atMillis)))
        }
        if (sm.exceptionOrNull() != null) {
            // ifEmpty restores the text only if the input is still empty, so anything typed
            // meanwhile is kept.
            viewModel.uiState.update { s -> s.copy(inputText = s.inputText.ifEmpty { text }) }
            viewModel.showError()
        }

    }
}
