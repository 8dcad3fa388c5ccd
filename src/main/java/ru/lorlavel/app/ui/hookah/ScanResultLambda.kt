package ru.lorlavel.app.ui.hookah

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.m0_2
import kotlinx.coroutines.CoroutineScope

/**
 * The pack scanner's onScan: each code read goes through [HookahInputHandler], which looks the
 * pack up on the shelf while [checking] is true and logs the answer in [entries] (handler kind 1,
 * the only one built here).
 */
internal class ScanResultLambda(
    private val scope: CoroutineScope,
    private val checking: m0_2,
    private val entries: m0_2,
    private val viewModel: HookahShelfViewModel,
    kind: Int,
) : c4.c_2 {
    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?): Any {
        HookahInputHandler(scope, checking as MutableState<Boolean>, entries as MutableState<List<PackScanEntry>>, viewModel)
            .onRaw(p1 as String)
        return Unit
    }
}
