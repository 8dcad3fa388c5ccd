package ru.lorlavel.app.ui.checklists

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

// Reloads the checklists every time the lifecycle re-enters the state, skipping the first entry
suspend fun LifecycleRefreshEffect(lifecycleOwner: LifecycleOwner, viewModel: ChecklistViewModel) {
    // The first STARTED entry is skipped, so only later re-entries call refresh. This call
    // suspends until the lifecycle is destroyed.
    var first = true
    lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        if (first) {
            first = false
        } else {
            viewModel.refresh()
        }
    }
}
