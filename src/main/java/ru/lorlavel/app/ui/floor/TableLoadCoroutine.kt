/*
 * Clears loadError, then starts a StaffOrderLoader for vm, tableId, screen and loadError as a new
 * coroutine; invoke returns without waiting for the load.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TableLoadCoroutine(
    private val scope: CoroutineScope,
    private val loadError: MutableState<String?>,
    private val vm: FloorViewModel,
    private val tableId: Int,
    private val screen: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // Cleared first so a stale message is gone before the new load begins.
        loadError.value = null
        // Loading runs in the captured outer scope, not in the receiver scope.
        scope.launch(block = StaffOrderLoader(vm, tableId, screen, loadError))
    }
}
