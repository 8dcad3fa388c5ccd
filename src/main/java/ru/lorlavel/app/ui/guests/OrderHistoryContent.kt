/*
 * Draws a guest's usual-order card: a header call given the title strings, U6.c() and the icon
 * tint, then separate sections for category rows and item rows. Each section appears only when its
 * list has rows and follows a 12 dp gap.
 */
package ru.lorlavel.app.ui.guests

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.google.android.gms.internal.mlkit_vision_barcode.N5
import com.google.android.gms.internal.mlkit_vision_barcode.U6
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.s5

import app.theme.ThemeColors
import ru.lorlavel.app.data.model.TasteRow

@Composable
fun GuestHistoryCard(
    categories: List<TasteRow>,
    items: List<TasteRow>
) {
    s5.b {
        N5.a(
            r5.b("Что обычно берёт", "What they usually order"),
            U6.c(),
            ThemeColors.iconTint
        )
        // With both lists empty only the header call runs.
        if (categories.isNotEmpty()) {
            Spacer(Modifier.height(12.dp))
            N5.e(r5.b("Категории", "Categories"), categories)
        }
        if (items.isNotEmpty()) {
            Spacer(Modifier.height(12.dp))
            N5.e(r5.b("Позиции", "Items"), items)
        }
    }
}
