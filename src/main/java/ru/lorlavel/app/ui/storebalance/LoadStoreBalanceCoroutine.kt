/*
 * Calls getStoreBalance on the view model's apiService and returns any thrown exception as a
 * failed Result.
 */
package ru.lorlavel.app.ui.storebalance

import ru.lorlavel.app.data.model.StoreBalanceResponse

class LoadStoreBalanceCoroutine(private val viewModel: StoreBalanceViewModel) {
    suspend operator fun invoke(): Result<StoreBalanceResponse> {
        return runCatching { viewModel.apiService.getStoreBalance() }
    }
}
