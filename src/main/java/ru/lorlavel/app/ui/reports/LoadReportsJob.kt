/*
 * Refreshes the submissions list held in the view model's filters from the API, and can run either
 * as a launched coroutine block or as a direct suspend call.
 */
package ru.lorlavel.app.ui.reports

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadReportsJob(
    private val viewModel: EverydayReportViewModel
) : suspend (CoroutineScope) -> Unit {
    /** As a launched block (the continuation argument is unused). */
    constructor(viewModel: EverydayReportViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Any thrown error is swallowed, so the previously held submissions stay in place.
        runCatching { viewModel.apiService.getEverydayReportSubmissions() }
            .onSuccess { submissions ->
                viewModel.mutableFilters.value = viewModel.mutableFilters.value.copy(
                    submissions = submissions
                )
            }
    }
}
