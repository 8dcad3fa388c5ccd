package ru.lorlavel.app.ui.checklists

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

// Reloads the checklists every time the lifecycle re-enters the state, skipping the first entry
suspend fun LifecycleRefreshEffect(lifecycleOwner: LifecycleOwner, viewModel: ChecklistViewModel) {
    // The view model's first STARTED entry is skipped (its own load runs then), so only later
    // entries, in this composition or a new one on a return to the list, call refresh. This call
    // suspends until the lifecycle is destroyed.
    val first = viewModel.firstStart
    lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        if (first.element) {
            first.element = false
        } else {
            viewModel.refresh()
        }
    }
}
