package ru.lorlavel.app.ui.hookah

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import ru.lorlavel.app.data.model.HookahShelfLogEntry

/** A line of the shelf's log, as the log section lists it. */
typealias ShelfLogEntryItem = HookahShelfLogEntry

/** Сбрасывает ошибку и, если открыт раздел «log», заново загружает отчёты. */
internal suspend fun loadLogsCoroutine(
    vm: HookahShelfViewModel,
    error: MutableState<String?>,
    section: MutableState<String?>,
    logs: MutableState<List<ShelfLogEntryItem>?>,
) {
    // The error is cleared even when another section is open, so an old message never stays after
    // a switch.
    error.value = null
    if (section.value != "log") return
    // Null marks the log as loading until the request returns.
    logs.value = null
    try {
        logs.value = vm.loadLog()
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it never shows up as an error message.
        throw e
    } catch (e: Exception) {
        error.value = e.message
    }
}
