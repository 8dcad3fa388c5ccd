/*
 * Passes the owner lifecycle's j a block that runs ClearSelectionEffect on the same view model.
 */
package ru.lorlavel.app.ui.schedule

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.j

class LifecycleCollectEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: ScheduleViewModel,
) {
    suspend operator fun invoke() {
        lifecycleOwner.lifecycle.j {
            ClearSelectionEffect(viewModel).invoke()
        }
    }
}
