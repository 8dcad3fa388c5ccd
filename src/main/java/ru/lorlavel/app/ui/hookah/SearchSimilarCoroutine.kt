/*
 * Clears the similar-name list, then, if the trimmed name has at least three characters, waits 350
 * ms and fills the list from the view model's checkName.
 */
package ru.lorlavel.app.ui.hookah

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/**
 * Coroutine для поиска похожих товаров с debounce 350ms.
 */
class SearchSimilarCoroutine(
    private val vm: HookahShelfViewModel,
    private val similar: MutableState<List<String>>,
    private val name: MutableState<String>,
    private val lineId: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        similar.value = emptyList()
        // Short names skip the lookup, so " ab " (trimmed to "ab") leaves the list empty.
        if (name.value.trim().length < 3) return
        kotlinx.coroutines.delay(350)
        try {
            // Reads name.value again after the delay, so the lookup uses the text current at that
            // moment.
            similar.value = vm.checkName(name.value.trim(), lineId.value)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it propagates, and any other failure leaves the list
            // empty.
            throw e
        } catch (e: Exception) {
            // ignore
        }
    }
}
