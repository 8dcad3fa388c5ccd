/*
 * Renders the body of an add-to-cart sheet for one store balance item: a title, the supplier
 * panel, a quantity stepper around a numeric text field, an optional line sum, and Cancel and Add
 * buttons. All state arrives through the constructor. The text field shows and edits the quantity
 * state, but the sum and the Add button follow the separate count, so the caller must pass a count
 * that matches the typed text. Each click goes to a remembered handler object built from count and
 * quantity, and confirming goes through QuantityConfirmClick with focusManager and onConfirm.
 */
package ru.lorlavel.app.ui.storebalance

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_barcode.q5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.s5
import ru.lorlavel.app.data.model.ItemSupplier
import ru.lorlavel.app.data.model.OrderUnits
import ru.lorlavel.app.data.model.StoreBalanceItem
import ru.lorlavel.app.ui.hookah.IndexedStateUpdate
import ru.lorlavel.app.ui.salary.SalaryStateSetter
import app.theme.ThemeColors

/**
 * Every constructor value is fixed for the instance, so a new count reaches the sum, the stepper
 * handlers and the Add button only when a new instance is composed with it.
 */
class StoreBalanceSheet(
    private val count: Int,
    private val supplier: ItemSupplier,
    private val item: StoreBalanceItem,
    private val position: Int,
    private val quantity: MutableState<String>,
    private val onDismiss: () -> Unit,
    private val focusManager: androidx.compose.ui.focus.f,
    private val onConfirm: (Int) -> Unit
) {
    @Composable
    operator fun invoke(sheetScope: ColumnScope) {
        // imePadding lifts the content above the on-screen keyboard, so the quantity field and the
        // buttons stay visible while typing.
        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 24.dp)
                .imePadding(),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            Text(
                text = r5.b("В корзину", "Add to cart"),
                modifier = Modifier.fillMaxWidth(),
                color = ThemeColors.textPrimary,
                fontSize = V6.b(17),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
            s5.b {
                SupplierInfoPanel(item, supplier, position)
            }
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The label ends with the supplier's unitType in parentheses; a unitType of "kg"
                // adds " (kg)" after the label.
                Text(
                    text = r5.b("Количество", "Quantity") + " (" + supplier.unitType + ")",
                    color = ThemeColors.textSecondary,
                    fontSize = V6.b(15)
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // remember is keyed on quantity and count, so each new count builds a new
                    // handler instead of reusing one that holds an earlier count. The constant 3
                    // goes to IndexedStateUpdate unchanged.
                    val onDecrease = remember(quantity, count) { IndexedStateUpdate(count, 3, quantity) }
                    IconButton(onClick = onDecrease) {
                        Icon(Icons.Filled.Remove, contentDescription = null)
                    }
                    val qtyText = quantity.value
                    // Keyed only on quantity because it is built from quantity alone. The
                    // unchecked cast lets the MutableState<String> pass where a MutableState<Any?>
                    // is taken, so anything it stores must still be a String for the read of
                    // quantity.value above.
                    val onValueChange = remember(quantity) { SalaryStateSetter(4, quantity as MutableState<Any?>) }
                    // The field shows quantity.value exactly as typed and forwards every edit.
                    // KeyboardType.Number only picks the soft keyboard, so pasted or hardware
                    // input can still hold non-digits.
                    BasicTextField(
                        value = qtyText,
                        onValueChange = { onValueChange(it) },
                        modifier = Modifier
                            .width(100.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .background(ThemeColors.inputBackground)
                            .padding(vertical = 10.dp),
                        textStyle = TextStyle(
                            color = ThemeColors.textPrimary,
                            fontSize = V6.b(18),
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        ),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true,
                        cursorBrush = SolidColor(ThemeColors.accent)
                    )
                    // Built the same way as the Remove handler, but with 4, and used by the Add
                    // icon button.
                    val onIncrease = remember(quantity, count) { IndexedStateUpdate(count, 4, quantity) }
                    IconButton(onClick = onIncrease) {
                        Icon(Icons.Filled.Add, contentDescription = null)
                    }
                }
            }
            // The sum is only shown for a positive quantity.
            val lineSum = OrderUnits.lineSum(
                count,
                supplier.unitType,
                supplier.containerVolume,
                supplier.containerUnit,
                item.unitPrice,
                item.mainUnitName
            )?.takeIf { count > 0 }
            if (lineSum != null) {
                Text(
                    text = r5.b("Сумма", "Sum") + ": " + q5.a(lineSum.toDouble()),
                    modifier = Modifier.fillMaxWidth(),
                    color = ThemeColors.textPrimary,
                    fontSize = V6.b(15),
                    textAlign = TextAlign.Center
                )
            }
            // Both buttons have weight 1f, so they split the row's width equally at a fixed 48.dp
            // height.
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Cancel calls onDismiss directly and shares the cancelButton label content.
                OutlinedButton(
                    onClick = onDismiss,
                    modifier = Modifier.weight(1f).height(48.dp),
                    shape = RoundedCornerShape(12.dp),
                    content = StoreBalanceButtons.cancelButton
                )
                // Keyed on focusManager, onConfirm and count, so a change to any of them builds a
                // new confirm handler instead of keeping one built for an earlier count.
                val onConfirmClick = remember(focusManager, onConfirm, count) {
                    QuantityConfirmClick(focusManager, onConfirm, count)
                }
                // enabled needs a count of at least 1, so with count 0 the Add button stays
                // disabled even while the field holds text. This is the same positive-count rule
                // that hides the sum.
                Button(
                    onClick = onConfirmClick,
                    modifier = Modifier.weight(1f).height(48.dp),
                    enabled = count >= 1,
                    shape = RoundedCornerShape(12.dp)
                ) {
                    Text(text = r5.b("Добавить", "Add"))
                }
            }
        }
    }
}
