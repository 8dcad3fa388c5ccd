package ru.lorlavel.app.ui.hookah

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

/** Перезагружает полку: флаг загрузки на время запроса, текст ошибки при сбое. */
internal suspend fun HookahShelfViewModel.reloadShelf() {
    // Loading is set and the old error cleared before the request starts.
    state.update {
        it.copy(
            loading = true,
            error = null,
        )
    }
    try {
        refresh()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        state.update { it.copy(error = e.message) }
    } finally {
        // This runs on success, failure and cancellation alike, so loading is never left on.
        state.update { it.copy(loading = false) }
    }
}
