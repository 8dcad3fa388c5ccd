/*
 * Runs the floor screen's load sequence: connects the stream with the first stored base URL value,
 * reloads the current zone, then reloads again on each non-null server value, returning only when
 * that flow completes.
 */
package ru.lorlavel.app.ui.floor

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest

class FloorLoadCoroutine(private val viewModel: FloorViewModel) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun load() {
        val storedRestaurant = viewModel.userPrefs.baseUrlFlow.first()
        if (storedRestaurant != null) {
            viewModel.stream.connect(storedRestaurant)
        }
        // zoneId is read after connecting; when it is null no initial reload happens, though later
        // server values still reload once zoneId is set.
        val restaurantId = viewModel.uiState.value.zoneId
        if (restaurantId != null) {
            viewModel.reload(restaurantId)
        }

        // Follows the stream's server flow, handling only its latest value.
        viewModel.stream.server
            .transformLatest { server -> emit(server) }
            .collect { server ->
                if (server != null) {
                    viewModel.uiState.value.zoneId?.let { viewModel.reload(it) }
                }
            }
    }
}
