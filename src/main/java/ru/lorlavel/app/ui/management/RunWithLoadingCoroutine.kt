/*
 * Runs block, then done, then reloads the view model with the given flags. A non-cancellation
 * failure records its message in error. busy is set to false in every case.
 */
package ru.lorlavel.app.ui.management

import kotlinx.coroutines.flow.update
import java.util.concurrent.CancellationException

internal class RunWithLoadingCoroutine(
    private val block: suspend () -> Unit,
    private val done: () -> Any?,
    private val viewModel: ManagementViewModel,
    private val canView: Boolean,
    private val canEdit: Boolean,
) {
    suspend operator fun invoke() {
        try {
            block()
            done()
            // Reload only runs when block and done both finished without throwing.
            viewModel.reload(canView, canEdit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.state.update { it.copy(error = e.message) }
        } finally {
            viewModel.state.update { it.copy(busy = false) }
        }
    }
}
