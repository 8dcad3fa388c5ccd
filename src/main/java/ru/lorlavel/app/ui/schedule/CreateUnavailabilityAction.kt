/*
 * Saves the selected days as unavailability for one employee and writes the outcome into the view
 * model's UI state. The request is built from the passed-in state snapshot, but every update
 * copies the view model's current state. Success clears the selection and reloads the month. A 409
 * that names taken dates removes those dates from the selection and shows the takenMessage text.
 * Any other failure shows failureMessage.
 */
package ru.lorlavel.app.ui.schedule

import kotlinx.coroutines.CoroutineScope
import com.google.gson.JsonParser
import retrofit2.HttpException
import ru.lorlavel.app.data.model.CreateUnavailabilityRequest

internal class CreateUnavailabilityAction(
    private val viewModel: ScheduleViewModel2,
    private val id: Int,
    private val state: MyDaysUiState,
    private val takenMessage: (List<String>) -> String,
    private val failureMessage: String
) : suspend (CoroutineScope) -> Unit {
    /** The lowered call's form: [takenMessage] formats the taken days, [continuation] is the coroutine's. */
    constructor(viewModel: ScheduleViewModel2, id: Int, state: MyDaysUiState, takenMessage: (Any?) -> Any?, failureMessage: String, continuation: Any?) :
        this(viewModel, id, state, { takenMessage(it) as String }, failureMessage)

    /**
     * Ignores the scope and runs the same work as the no-argument invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Clearing message first means an earlier result is not still shown while this save runs.
        viewModel.uiState.value = viewModel.uiState.value.copy(isSaving = true, message = null)
        // Errors thrown by the call are captured here, so they reach onFailure instead of the
        // caller.
        val result = runCatching {
            // A blank note is sent as null, and so is the reason when none is chosen.
            viewModel.apiService.createUnavailability(
                CreateUnavailabilityRequest(
                    employeeId = id,
                    dates = state.selected.toList(),
                    reason = state.reason?.code,
                    note = state.note.takeIf { it.isNotBlank() }
                )
            )
        }
        result.onSuccess {
            viewModel.uiState.value = viewModel.uiState.value.copy(selected = emptySet(), reason = null, note = "", isSaving = false)
            viewModel.reloadMonth()
        }.onFailure { err ->
            // A 409 with "position_limit_reached" lists the dates that are already taken
            val takenDates = if (err is HttpException && err.code() == 409) {
                err.response()?.errorBody()?.string()?.let { body ->
                    runCatching {
                        // If the body is not a JSON object, or lacks a string error or a dates
                        // array, the result is an empty list, which takes the generic failure
                        // branch.
                        val json = JsonParser.parseString(body).asJsonObject
                        if (json.get("error")?.asString == "position_limit_reached") json.getAsJsonArray("dates").map { it.asString } else emptyList()
                    }.getOrDefault(emptyList())
                } ?: emptyList()
            } else {
                emptyList()
            }
            if (takenDates.isNotEmpty()) {
                // The taken days leave the selection, as the message says: {a, b} - [b, c] gives {a}.
                val total = viewModel.uiState.value.selected - takenDates.toSet()
                viewModel.uiState.value = viewModel.uiState.value.copy(isSaving = false, selected = total, message = takenMessage(takenDates))
                // The month is reloaded here too, because part of the month's data may have
                // changed since the days were selected.
                viewModel.reloadMonth()
            } else {
                viewModel.uiState.value = viewModel.uiState.value.copy(isSaving = false, message = failureMessage)
            }
        }
    }
}
