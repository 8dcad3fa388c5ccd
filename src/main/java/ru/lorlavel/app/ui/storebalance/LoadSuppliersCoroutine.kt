package ru.lorlavel.app.ui.storebalance

class LoadSuppliersCoroutine(private val viewModel: StoreBalanceViewModel) {
    suspend operator fun invoke(): Result<Map<String, String>> {
        // Any thrown exception, cancellation included, comes back as a failed Result.
        return runCatching { viewModel.apiService.getItemSuppliers() }
    }
}
