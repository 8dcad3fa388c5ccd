// Lifecycle's ViewModel and Lifecycle extensions under their minified names: i(vm) = viewModelScope, j(lifecycle, block) = repeatOnLifecycle(STARTED).
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object U_2 {
    @JvmStatic
    fun i(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    suspend fun j(lifecycle: Lifecycle, block: suspend CoroutineScope.() -> Unit) = lifecycle.j(block)
}

/** Runs [block] each time the lifecycle reaches STARTED and cancels it when it falls below. */
suspend fun Lifecycle.j(block: suspend CoroutineScope.() -> Unit) = repeatOnLifecycle(Lifecycle.State.STARTED, block)
