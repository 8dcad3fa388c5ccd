/*
 * Describes one warehouse and the balance items it holds.
 */
package ru.lorlavel.app.data.model

data class StoreBalanceWarehouse(
    val iikoId: String,
    val name: String?,
    val items: List<StoreBalanceItem>,
) {
    /**
     * Falls back to iikoId whenever name is null.
     */
    val displayName: String get() = name ?: iikoId
}
