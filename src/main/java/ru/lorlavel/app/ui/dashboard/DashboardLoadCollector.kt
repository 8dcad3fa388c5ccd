package ru.lorlavel.app.ui.dashboard

import kotlinx.coroutines.CoroutineScope

// Coroutine body that collects the view model's flow and hands each value
// to a collector bound to the view model.
class DashboardLoadCollector(
    private val viewModel: DashboardViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until sessionFlow completes or the calling coroutine is cancelled; invoke
        // returns only then.
        viewModel.userPreferences.sessionFlow.collect(
            kotlinx.coroutines.flow.y_2(
                kotlin.jvm.internal.Ref.ObjectRef<Any?>(),
                androidx.compose.foundation.text.input.internal.c_2(6, viewModel)
            )
        )
    }
}
