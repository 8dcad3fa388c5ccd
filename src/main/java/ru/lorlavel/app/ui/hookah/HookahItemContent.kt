/*
 * Renders one shelf item with Compose in one of two forms, picked by kind: a card body built from
 * the item's name, brand, line, promoted flag and status, or the text of the recommend button. The
 * card lays out the text column beside a status element whose colour follows the item's status.
 */
package ru.lorlavel.app.ui.hookah

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.google.android.gms.internal.mlkit_vision_barcode.R5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.s5

import ru.lorlavel.app.data.model.HookahShelfItem
import app.theme.ThemeColors

class HookahItemContent(private val item: HookahShelfItem, private val kind: Int) {
    // kind 0 draws the body of a shelf card, any other kind the label of the recommend button
    @Composable
    fun Content() {
        when (kind) {
            0 -> ItemCard()
            else -> PromoButton()
        }
    }

    @Composable
    fun ItemCard() {
        Row(modifier = Modifier.fillMaxWidth().padding(14.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(item.name, fontWeight = FontWeight.SemiBold)
                // Blank parts are dropped before joining, so brand "X" with a blank line gives
                // "X", and if both are blank no subtitle Text is emitted at all.
                listOf(item.brand, item.line).filter { it.isNotBlank() }.joinToString(" · ").takeIf { it.isNotEmpty() }?.let { Text(it) }
                if (item.promoted) Text(R5.d("promo"))
            }
            // Only "stop" and "low" are singled out; any other status string, unknown ones
            // included, gets the success colour.
            val statusColor = when (item.status) {
                "stop" -> ThemeColors.Danger
                "low" -> ThemeColors.Warning
                else -> ThemeColors.Success
            }
            s5.a(R5.d(item.status), statusColor, null)
        }
    }
    @Composable
    fun PromoButton() {
        // Both arguments switch together on item.promoted, so a promoted item shows the remove
        // wording and any other item shows the recommend wording.
        Text(r5.b(if (item.promoted) "Снять рекомендацию" else "Советуем мастерам", if (item.promoted) "Remove recommendation" else "Recommend to staff"))
    }
}
