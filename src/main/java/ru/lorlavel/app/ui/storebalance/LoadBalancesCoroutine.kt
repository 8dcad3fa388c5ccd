/*
 * Loads store balances and suppliers at the same time, then passes both to the view model's
 * applyResponse. If balances fail, it clears the loading flag and sets an error instead. The
 * loading flag is raised and the old error cleared before either request starts.
 */
package ru.lorlavel.app.ui.storebalance

import com.google.android.gms.internal.mlkit_vision_barcode.r5
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

class LoadBalancesCoroutine(private val vm: StoreBalanceViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        vm.state.update { it.copy(isLoading = true, error = null) }
        val cachedDeferred = scope.async { LoadStoreBalanceCoroutine(vm)() }
        val suppliersDeferred = scope.async { LoadSuppliersCoroutine(vm)() }
        val response = cachedDeferred.await().getOrNull()
        // When suppliers fail, an empty map is used, so balances that did load are still applied.
        val suppliers = suppliersDeferred.await().getOrNull() ?: emptyMap()
        if (response != null) {
            vm.applyResponse(response, suppliers)
        } else {
            vm.state.update {
                it.copy(
                    isLoading = false,
                    error = r5.b("Не удалось загрузить остатки", "Failed to load balances")
                )
            }
        }
    }
}
