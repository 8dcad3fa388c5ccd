/*
 * Stop-list item; built without a balance, it defaults to 0.0 and so counts as out while still in
 * menu.
 */
package ru.lorlavel.app.data.model

data class FloorStopItem(
    val iikoId: String,
    val title: String,
    val balance: Double = 0.0,
    val inMenu: Boolean = true,
) {
    /** Нет остатка: баланс ≤ 0. */
    val isOut: Boolean get() = balance <= 0.0
}
