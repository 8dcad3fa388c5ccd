/*
 * Pairs a scanned code with its nullable shelf-scan response and an undone flag.
 */
package ru.lorlavel.app.ui.hookah

import ru.lorlavel.app.data.model.HookahShelfScan

data class PackScanEntry(
    val code: String,
    val response: HookahShelfScan?,
    val undone: Boolean
)
