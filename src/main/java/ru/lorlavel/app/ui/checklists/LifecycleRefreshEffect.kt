package ru.lorlavel.app.ui.checklists

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.jvm.internal.Ref

// Reloads the checklists every time the lifecycle re-enters the state, skipping the first entry
suspend fun LifecycleRefreshEffect(lifecycleOwner: LifecycleOwner, viewModel: ChecklistViewModel) =
    LifecycleRefreshEffect(lifecycleOwner, viewModel.firstStart) { viewModel.refresh() }

/**
 * Runs [refresh] each time a list's lifecycle re-enters STARTED. The view model's first entry
 * ([first], held by the view model, since its own load runs then) is skipped, so only later
 * entries, in this composition or a new one on a return to the list, reload. This call suspends
 * until the lifecycle is destroyed.
 */
suspend fun LifecycleRefreshEffect(lifecycleOwner: LifecycleOwner, first: Ref.BooleanRef, refresh: () -> Unit) {
    lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        if (first.element) {
            first.element = false
        } else {
            refresh()
        }
    }
}
