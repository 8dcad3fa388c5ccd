package ru.lorlavel.app.ui.hookah

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Loads the hookah categories into the view model state, sorted, and reports a failure as an error message.
 */
fun hookahLoadCoroutine(
    viewModel: HookahShelfViewModel2,
): suspend CoroutineScope.() -> Unit = {
    viewModel.state.update { it.copy(loading = true, error = null) }
    runCatching { viewModel.api.getHookahCategories() }
        .onSuccess { result ->
            viewModel.state.update { it.copy(categories = result.sortedWith(HookahSortComparator(1))) }
        }
        .onFailure { e ->
            viewModel.state.update { it.copy(error = e.message) }
        }
    viewModel.state.update { it.copy(loading = false) }
}
