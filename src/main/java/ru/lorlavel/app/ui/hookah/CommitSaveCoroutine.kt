package ru.lorlavel.app.ui.hookah

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/**
 * Coroutine который выполняет commit, затем onSuccess, ловит ошибки, реагирует на cancellation.
 * В любом случае сбрасывает флаг saving.
 */
class CommitSaveCoroutine(
    private val commit: suspend () -> Unit,
    private val onSuccess: () -> Unit,
    private val error: MutableState<String?>,
    private val saving: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            commit()
            // Runs only if commit returned normally. An exception here is also written to error.
            onSuccess()
        } catch (e: CancellationException) {
            // Rethrown so cancellation still stops the coroutine instead of being shown as an
            // error.
            throw e
        } catch (e: Exception) {
            error.value = e.message
        } finally {
            // Reset even on failure or cancellation, so saving never stays true.
            saving.value = false
        }
    }
}
