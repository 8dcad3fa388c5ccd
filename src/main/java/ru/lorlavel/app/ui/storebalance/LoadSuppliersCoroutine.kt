/*
 * Calls getItemSuppliers on the view model's apiService and returns any thrown exception as a
 * failed Result.
 */
package ru.lorlavel.app.ui.storebalance

import ru.lorlavel.app.data.model.ItemSupplier

class LoadSuppliersCoroutine(private val viewModel: StoreBalanceViewModel) {
    suspend operator fun invoke(): Result<Map<String, ItemSupplier>> {
        return runCatching { viewModel.apiService.getItemSuppliers() }
    }
}
