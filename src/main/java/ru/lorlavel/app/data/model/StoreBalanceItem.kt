/*
 * Describes one stock position in a warehouse balance, with its quantity, total value and optional
 * group.
 */
package ru.lorlavel.app.data.model

data class StoreBalanceItem(
    val iikoId: String,
    val name: String,
    val amount: Double,
    val sum: Double,
    val mainUnitName: String?,
    val groupIikoId: String?,
    val groupName: String?,
    val groupIsHidden: Boolean,
) {
    /**
     * Divides sum by amount, but returns 0.0 when amount is zero or negative, so it never divides
     * by zero; for example, sum 300 and amount 4 give 75.0.
     */
    val unitPrice: Double get() = if (amount > 0) sum / amount else 0.0
}
