/*
 * Fetches one list by id from the view model's endpoint and parses the JSON into a GLList with
 * Gson. The list is passed through mapList, and the result goes to done. Failures other than
 * cancellation go to the state's error field and are not rethrown.
 */
package ru.lorlavel.app.ui.management

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import ru.lorlavel.app.data.model.GLList
import java.util.concurrent.CancellationException

/** Loads a list and hands its draft to [done]; [completion] is the slot lowered callers fill with null. */
internal class LoadGroupsCoroutine(
    private val done: (Any?) -> Any?,
    private val viewModel: ManagementViewModel,
    private val id: Int,
    completion: Any? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            done(
                ManagementViewModel.mapList(
                    viewModel.gson.fromJson(viewModel.api.getDynamicUrl("${viewModel.endpoint}/$id"), GLList::class.java),
                ),
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown, so a cancelled load stops and is not shown as an error.
            throw e
        } catch (e: Exception) {
            viewModel.state.update { it.copy(error = e.message) }
        }
    }
}
