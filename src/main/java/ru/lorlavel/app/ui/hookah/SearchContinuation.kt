/*
 * Runs a delayed catalog search for the current query. It clears old results and error first and
 * sets loading around the request.
 */
package ru.lorlavel.app.ui.hookah

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException
import ru.lorlavel.app.data.model.HookahShelfFlavor

internal class SearchContinuation(
    private val viewModel: HookahShelfViewModel,
    private val results: MutableState<List<HookahShelfFlavor>>,
    private val error: MutableState<String?>,
    private val query: MutableState<String>,
    private val loading: MutableState<Boolean>,
) {
    suspend fun run() {
        results.value = emptyList(); error.value = null
        // A query shorter than two characters after trimming is not searched; " a " trims to
        // length 1.
        if (query.value.trim().length < 2) { loading.value = false; return }
        loading.value = true
        delay(300)
        // The query is read again after the wait, so the text current at that moment is searched.
        try { results.value = viewModel.searchCatalog(query.value.trim()) } catch (e: CancellationException) { throw e } catch (e: Exception) { error.value = e.message } finally { loading.value = false }
    }
}
