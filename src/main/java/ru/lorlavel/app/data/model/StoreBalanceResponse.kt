/*
 * Groups warehouse balances with an optional sync time and a flag for cached data.
 */
package ru.lorlavel.app.data.model

data class StoreBalanceResponse(
    val syncedAt: String?,
    val fromCache: Boolean,
    val warehouses: List<StoreBalanceWarehouse>,
)
