/*
 * Sends one order request per supplier group and writes the outcome into the view model's state
 * flow. Groups are sent one after another. A group that succeeds has its entries removed from the
 * cart straight away. A failure is recorded and the loop moves on to the next supplier. After the
 * loop it clears the sending flag and sets the error text and success flag.
 */
package ru.lorlavel.app.ui.hookah

import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.data.model.HookahOrderItem
import ru.lorlavel.app.data.model.HookahOrderRequest
import kotlinx.coroutines.flow.update

class HookahOrderSubmitter(private val groups: Map<Int, List<HookahCartEntry>>, private val viewModel: HookahShelfViewModel2) {
    suspend operator fun invoke() {
        val api = viewModel.api
        val errors = arrayListOf<String>()
        groups.forEach { (supplierId, items) ->
            val result = runCatching {
                api.createHookahOrder(HookahOrderRequest(supplierId, items.map { item ->
                    HookahOrderItem(
                        item.product.id,
                        item.name ?: item.product.name,
                        item.quantity,
                        item.supplier.unitType,
                        item.product.weight
                    )
                }))
            }
            result.onSuccess {
                // Entries are matched by cartKey, so only the lines in this sent group leave the
                // cart and anything else stays.
                val sentIds = items.map { it.cartKey() }.toSet()
                viewModel.state.update { state -> state.copy(cart = state.cart.filterNot { it.cartKey() in sentIds }) }
            }.onFailure { throwable ->
                errors += "${items.first().supplier.supplier.name}: ${throwable.message ?: r5.b("Ошибка", "Error")}"
            }
        }
        // With two suppliers of which one fails, error is that single line, success is false, and
        // the cart still holds only the failed supplier's entries.
        viewModel.state.update { it.copy(sending = false, error = errors.takeIf { list -> list.isNotEmpty() }?.joinToString("\n"), success = errors.isEmpty()) }
    }
}
