/*
 * Refreshes balances from the server with the syncing flag raised and the error cleared. On
 * success the response is applied with the suppliers already held in state; on failure syncing
 * stops and the exception message becomes the error.
 */
package ru.lorlavel.app.ui.storebalance

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class RefreshBalancesCoroutine(private val vm: StoreBalanceViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        vm.state.update { it.copy(isSyncing = true, error = null) }
        val result = runCatching { vm.apiService.refreshStoreBalance() }
        result.onSuccess { response ->
            vm.applyResponse(response, vm.state.value.suppliers)
        }.onFailure { e ->
            vm.state.update { it.copy(isSyncing = false, error = e.message) }
        }
    }
}
