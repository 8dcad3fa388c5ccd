/*
 * Saves edited text and an optional new time for a scheduled message. On success the matching
 * entry is replaced with the server's copy and the list is re-sorted with sortByDate; any failure
 * shows the generic error.
 */
package ru.lorlavel.app.ui.messenger

import java.time.Instant
import kotlinx.coroutines.flow.update
import ru.lorlavel.app.data.model.ScheduledMessage
import ru.lorlavel.app.data.model.UpdateScheduledRequest

internal suspend fun MessengerViewModel2.updateScheduledContinuation(
    item: ScheduledMessage,
    text: String,
    atMillis: Long?,
) {
    val result = runCatching {
        apiService.updateScheduledMessage(
            item.id,
            UpdateScheduledRequest(
                text = text,
                scheduledAt = atMillis?.let { Instant.ofEpochMilli(it).toString() },
            ),
        )
    }
    result.getOrNull()?.let { updated ->
        _uiState.update { s ->
            s.copy(
                scheduled = sortByDate(s.scheduled.map { if (it.id == updated.id) updated else it }),
            )
        }
    }
    if (result.isFailure) {
        showError()
    }
}
