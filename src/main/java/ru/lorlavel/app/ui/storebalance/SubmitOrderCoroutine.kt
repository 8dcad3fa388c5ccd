/*
 * Submits the cart as a store order. It raises the submitting flag and clears the previous submit
 * error, copies every cart item field by field into a request item, and sends the request. Success
 * clears the cart and sets submitSuccess, while failure keeps the cart and stores the exception
 * message.
 */
package ru.lorlavel.app.ui.storebalance

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import ru.lorlavel.app.data.model.StoreCartItem
import ru.lorlavel.app.data.model.StoreOrderRequest
import ru.lorlavel.app.data.model.StoreOrderRequestItem

class SubmitOrderCoroutine(private val vm: StoreBalanceViewModel, private val items: List<StoreCartItem>) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        vm.state.update { it.copy(isSubmitting = true, submitError = null) }
        val request = StoreOrderRequest(
            items = items.map { item ->
                StoreOrderRequestItem(
                    itemId = item.itemId,
                    itemName = item.itemName,
                    quantity = item.quantity,
                    unitType = item.unitType,
                    containerVolume = item.containerVolume,
                    containerUnit = item.containerUnit,
                    supplierId = item.supplierId,
                    supplierName = item.supplierName,
                    unitPrice = item.unitPrice
                )
            }
        )
        // runCatching turns a thrown exception into a failure result, so isSubmitting is reset on
        // both paths instead of staying raised.
        val result = runCatching { vm.apiService.createStoreOrder(request) }
        result.onSuccess {
            vm.state.update { it.copy(isSubmitting = false, submitSuccess = true, cartItems = emptyList()) }
        }.onFailure { e ->
            vm.state.update { it.copy(isSubmitting = false, submitError = e.message) }
        }
    }
}
