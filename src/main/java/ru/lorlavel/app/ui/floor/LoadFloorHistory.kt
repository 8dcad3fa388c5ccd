/*
 * Fetches the floor history, optionally filtered by table, and writes either the items or the
 * failure kind into the shared FloorViewModel state.
 */
package ru.lorlavel.app.ui.floor

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import retrofit2.HttpException
import ru.lorlavel.app.data.model.FloorHistoryResponse

internal class LoadFloorHistory(
    private val scope: Int,
    private val viewModel: FloorViewModel
) {
    suspend operator fun invoke() {
        try {
            // A scope of -1 sends no filter; any other value, for example 7, adds the query
            // ?tableId=7.
            val table = if (scope == -1) "" else "?tableId=$scope"
            val history = viewModel.gson.fromJson(viewModel.api.getDynamicUrl("api/st/floor/history$table"), FloorHistoryResponse::class.java)
            viewModel.mutableState.update {
                it.copy(history = history.items, historyLoading = false, historyFailed = false, historyOutdated = false)
            }
        } catch (error: CancellationException) {
            // Cancellation is rethrown so that a cancelled coroutine is not recorded as a failed
            // load.
            throw error
        } catch (error: Exception) {
            // A 404 marks the history as outdated rather than failed. Any other error marks it
            // failed, and the previous history list is kept.
            val notFound = (error as? HttpException)?.code() == 404
            viewModel.mutableState.update {
                it.copy(
                    historyLoading = false,
                    historyFailed = !notFound,
                    historyOutdated = notFound
                )
            }
        }
    }
}
