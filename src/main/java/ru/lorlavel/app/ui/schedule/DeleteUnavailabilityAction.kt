/*
 * Deletes one unavailability entry by id and reloads the month only when the call succeeds. A
 * failure is swallowed and leaves the UI state unchanged.
 */
package ru.lorlavel.app.ui.schedule

import kotlinx.coroutines.CoroutineScope

internal class DeleteUnavailabilityAction(
    private val viewModel: ScheduleViewModel2,
    private val id: Int
) : suspend (CoroutineScope) -> Unit {
    /** The form lowered code launches, with an unused continuation. */
    constructor(viewModel: ScheduleViewModel2, id: Int, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, id)

    suspend operator fun invoke() {
        runCatching { viewModel.apiService.deleteUnavailability(id) }.onSuccess { viewModel.reloadMonth() }
    }

    /**
     * The scope is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
