/*
 * Renders the order summary as a tappable count-and-total row, an optional warning about marked
 * items, and one or two send buttons. The composable holds no state of its own and is driven
 * entirely by its parameters. itemCount gates both the row's click and the buttons, and a true
 * sending disables the buttons. print.choice decides whether the second, outlined button appears.
 * Clicks reach the caller only through onShowItems and onSend.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingBag
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_barcode.q5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.r6
import ru.lorlavel.app.data.model.StaffOrderPrint
import theme.AppColors

@Composable
internal fun OrderSummarySection(
    itemCount: Int,
    onShowItems: () -> Unit,
    markedCount: Int,
    total: Double,
    sending: Boolean,
    onSend: (Boolean) -> Unit,
    print: StaffOrderPrint,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // clip comes before clickable so the ripple stays inside the 8dp rounded corners, and
        // padding comes after it so the padding is part of the touch area; with itemCount 0 the
        // row ignores taps because there is nothing to list.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .clickable(enabled = itemCount > 0, onClick = onShowItems)
                .padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(Icons.Filled.ShoppingBag, null, Modifier.size(18.dp), tint = AppColors.mutedColor())
            // Weight 1f lets this text shrink and ellipsize on one line, leaving room for the
            // trailing link; with 3 items it shows 3, a short label, a middle dot and q5.a(total).
            Text(
                text = if (itemCount == 0) {
                    r5.b("Заказ пуст — касание блюда добавляет порцию", "Empty — tap a dish to add a portion")
                } else {
                    "$itemCount ${r5.b("поз.", "items")} · ${q5.a(total)}"
                },
                modifier = Modifier.weight(1f),
                color = if (itemCount == 0) AppColors.mutedColor() else AppColors.textColor(),
                fontSize = V6.b(15),
                fontWeight = if (itemCount == 0) FontWeight.Normal else FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The link and its icon appear under the same condition that enables the row's click,
            // so they are never shown on a row that cannot be tapped.
            if (itemCount > 0) {
                Text(
                    text = r5.b("Состав", "Items"),
                    color = AppColors.accentColor(),
                    fontWeight = FontWeight.SemiBold,
                )
                Icon(r6.d(), null, tint = AppColors.accentColor())
            }
        }
        // This is only a notice: markedCount does not feed into either button's enabled rule, so
        // it never blocks sending here.
        if (markedCount > 0) {
            Text(
                text = "${r5.b("Маркированных", "Marked")}: $markedCount — " +
                    r5.b("марки отсканируете перед отправкой", "you'll scan marks before sending"),
                color = AppColors.WarningColor,
                fontSize = V6.b(12),
            )
        }
        // The buttons' clicks: kind 0 sends print.default, kind 1 its negation.
        val send = callbacks.Consumer { onSend(it as Boolean) }
        // Both buttons use the same enabled rule, so neither can fire on an empty order or while
        // sending is true.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Weight 1f makes the primary button take all width the outlined one leaves; the
            // outlined button keeps its own width.
            Button(
                onClick = PrintDefaultAction(send, print, 0) as () -> Unit,
                modifier = Modifier.weight(1f).height(50.dp),
                enabled = itemCount > 0 && !sending,
                shape = RoundedCornerShape(14.dp),
            ) {
                PrintButtonContent(print, outlined = false)
            }
            // Without print.choice only the primary button exists, so only kind 0 can be
            // triggered.
            if (print.choice) {
                OutlinedButton(
                    onClick = PrintDefaultAction(send, print, 1) as () -> Unit,
                    modifier = Modifier.height(50.dp),
                    enabled = itemCount > 0 && !sending,
                    shape = RoundedCornerShape(14.dp),
                ) {
                    // outlined = true makes the content show the opposite action's label, matching
                    // kind 1.
                    PrintButtonContent(print, outlined = true)
                }
            }
        }
    }
}
