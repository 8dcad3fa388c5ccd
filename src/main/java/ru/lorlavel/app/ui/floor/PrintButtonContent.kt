/*
 * Draws the inside of the two send buttons, with labels chosen from print.default so the primary
 * button names the default action and the outlined button names the opposite one.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.U6
import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_barcode.Y4
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.data.model.StaffOrderPrint

/** Content of the send buttons; [outlined] selects the label of the secondary (outlined) button. */
@Composable
internal fun RowScope.PrintButtonContent(print: StaffOrderPrint, outlined: Boolean) {
    // Only the primary variant has an icon and a larger bold label; the outlined variant is text
    // alone.
    if (!outlined) {
        Icon(if (print.default) U6.c() else Y4.d(), null, Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
        val label = if (print.default) {
            r5.b("На кухню", "To kitchen")
        } else {
            r5.b("В заказ", "To order")
        }
        Text(label, fontSize = V6.b(16), fontWeight = FontWeight.Bold)
    } else {
        // This branch mirrors the primary one: with default true the buttons read To kitchen and
        // Order only, and with false they read To order and To kitchen.
        val label = if (print.default) {
            r5.b("Только в заказ", "Order only")
        } else {
            r5.b("На кухню", "To kitchen")
        }
        Text(label, fontWeight = FontWeight.SemiBold)
    }
}
