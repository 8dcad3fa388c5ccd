package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.ui.hookah.HookahOrdersState
import ru.lorlavel.app.ui.hookah.HookahShelfViewModel2

/**
 * The hookah shelf's cart tile: each line with its quantity and -/+ steps, the send result, and the
 * send button (one order per supplier, through the view model).
 */
@Composable
fun CartSection(vm: HookahShelfViewModel2, state: State<*>) {
    val st = state.value as HookahOrdersState
    Column {
        Text(r5.b("Корзина", "Cart"))
        for (entry in st.cart) {
            Row {
                Text((entry.name ?: entry.product.name) + " · " + entry.supplier.supplier.name)
                TextButton(onClick = { vm.updateQuantity(entry.cartKey(), entry.quantity - 1) }, enabled = !st.sending) { Text("−") }
                Text(entry.quantity.toBigDecimal().stripTrailingZeros().toPlainString() + " " + entry.supplier.unitType)
                TextButton(onClick = { vm.updateQuantity(entry.cartKey(), entry.quantity + 1) }, enabled = !st.sending) { Text("+") }
            }
        }
        if (st.error != null) Text(st.error)
        if (st.success) Text(r5.b("Заказ отправлен", "Order sent"))
        Button(onClick = { vm.submitOrder() }, enabled = st.cart.isNotEmpty() && !st.sending) {
            Text(if (st.sending) r5.b("Отправка…", "Sending…") else r5.b("Отправить заказ", "Send order"))
        }
    }
}
