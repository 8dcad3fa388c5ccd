/*
 * Scans raw through the view model and puts an entry for code at the front of the list, newest
 * first, then clears busy. A failed scan still adds an entry, with a null scan, so every finished
 * attempt shows up in the list.
 */
package ru.lorlavel.app.ui.hookah

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException

class ScanEntriesLoader(
    private val code: String,
    private val viewModel: HookahShelfViewModel,
    private val raw: String,
    private val entries: MutableState<List<PackScanEntry>>,
    private val busy: MutableState<Boolean>,
) {

    suspend fun load() {
        try {
            val scan = viewModel.scanCode(raw)
            entries.value = listOf(PackScanEntry(code, scan, false)) + entries.value
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            entries.value = listOf(PackScanEntry(code, null, false)) + entries.value
        } finally {
            busy.value = false
        }
    }
}

/** The scan of one pack code, added to the front of the scanner's results. */
internal suspend fun loadScanEntries(code: String, viewModel: HookahShelfViewModel, raw: String, entries: MutableState<List<PackScanEntry>>, busy: MutableState<Boolean>) =
    ScanEntriesLoader(code, viewModel, raw, entries, busy).load()
