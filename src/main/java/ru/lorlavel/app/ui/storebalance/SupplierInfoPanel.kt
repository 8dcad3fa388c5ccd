/*
 * Builds the add-to-cart sheet's card as a column of text lines. The item name comes first, then
 * its stock, its price, the supplier, and the supplier's unit and container.
 */
package ru.lorlavel.app.ui.storebalance

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.theme.ThemeColors
import com.google.android.gms.internal.mlkit_vision_barcode.q5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.x6
import ru.lorlavel.app.data.model.ItemSupplier
import ru.lorlavel.app.data.model.StoreBalanceItem

/** The add-to-cart sheet's card: the item, its stock and price, who supplies it and in what unit. */
@Composable
internal fun SupplierInfoPanel(item: StoreBalanceItem, supplier: ItemSupplier, position: Int) {
    Text(item.name)
    // With no mainUnitName, the stock figure has no unit after it.
    Text(r5.b("Остаток", "In stock") + ": " + x6.h(item.amount) + (item.mainUnitName?.let { " $it" } ?: ""), color = ThemeColors.textSecondary)
    // The price line is left out when unitPrice is zero or below.
    if (item.unitPrice > 0) Text(r5.b("Цена", "Price") + ": " + q5.a(item.unitPrice), color = ThemeColors.textSecondary)
    Text(r5.c("Поставщик: %s", "Supplier: %s", supplier.supplier.name), color = ThemeColors.textSecondary)
    // This part is empty without containerVolume; with a volume but no containerUnit, only the
    // number follows the separator.
    val container = supplier.containerVolume?.let { " · " + x6.h(it) + (supplier.containerUnit?.let { unit -> " $unit" } ?: "") }.orEmpty()
    Text(r5.b("Единица", "Unit") + ": " + supplier.unitType + container, color = ThemeColors.textSecondary)
}
