/*
 * Submits a recount action carrying the seen IDs and version to the shelf API. On success it runs
 * onSuccess and then reloads. Any other exception is stored as an error in the view model state.
 * The saving flag is cleared on every path, including cancellation, which is rethrown.
 */
package ru.lorlavel.app.ui.hookah

import com.google.android.gms.internal.mlkit_vision_barcode.E5
import kotlinx.coroutines.flow.update
import java.util.concurrent.CancellationException

internal class RecountSeenJob(
    private val vm: HookahShelfViewModel,
    private val seen: Set<Int>,
    private val version: String,
    private val onSuccess: () -> Unit,
) : suspend () -> Unit {
    override suspend fun invoke() {
        try {
            vm.api.submitHookahShelfAction(
                mapOf(
                    "action" to "recount",
                    "seenIds" to seen.toList(),
                    "apply" to true,
                    "version" to version,
                    "source" to "app",
                ),
            )
            // onSuccess runs before load. If load throws, onSuccess has already run and the error
            // is still recorded.
            onSuccess()
            vm.load()
        } catch (e: CancellationException) {
            throw e // не перехватываем отмену корутины
        } catch (e: Exception) {
            vm.state.update { it.copy(error = E5.a(e)) }
        } finally {
            vm.state.update { it.copy(saving = false) }
        }
    }
}
