/*
 * Calls viewModel.sync at once and then again every 15 seconds for as long as scope stays active.
 */
package ru.lorlavel.app.ui.floor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PeriodicRefreshJob(
    private val viewModel: FloorViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope): Unit {
        while (scope.isActive) {
            viewModel.sync()
            // The wait begins only after sync returns, so each full cycle takes the sync time plus
            // 15 s.
            delay(15_000L)
        }
    }
}
