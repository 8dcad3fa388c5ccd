/*
 * Posts a request to api/st/floor/ followed by the path, then restarts syncing and refreshes the
 * order for the current history scope, if one is set. Failures are stored as a state error, and
 * the busy flag is cleared in every outcome.
 */
package ru.lorlavel.app.ui.floor

import com.google.android.gms.internal.mlkit_vision_barcode.E5
import java.util.concurrent.CancellationException
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.update

internal suspend fun FloorViewModel.submitFloorRequest(path: String, body: Map<String, Any>) {
    try {
        api.postDynamicUrl("api/st/floor/$path", body)
        // Restart the sync loop so it picks up the change.
        syncJob?.cancelAndJoin()
        sync()
        val historyScope = mutableState.value.historyScope
        if (historyScope != null) {
            refreshOrder(historyScope.toInt())
        }
    } catch (error: CancellationException) {
        // Cancellation is rethrown so the coroutine stops instead of being reported as an error.
        throw error
    } catch (error: Exception) {
        mutableState.update { it.copy(error = E5.a(error)) }
    } finally {
        mutableState.update { it.copy(busy = false) }
    }
}
