/*
 * Lays out a guest card's header as one row, reading everything from the single GuestCard argument
 * and holding no state. The left column, weighted to take the remaining width, shows the name and,
 * when present, the masked phone. The right column stacks badges aligned to the end: one for a
 * non-blank tier name and one for a blacklisted guest.
 */
package ru.lorlavel.app.ui.guests

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.s5

import ru.lorlavel.app.data.model.GuestCard
import app.theme.ThemeColors

@Composable
fun GuestCardHeader(card: GuestCard) {
    // A null, empty or whitespace-only name all fall through to the fixed Russian/English pair, so
    // the title text is never blank.
    val name = card.name?.takeIf { it.isNotBlank() } ?: r5.b("Гость", "Guest")
    s5.b {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With weight 1f this column is measured after the badge column and gets only the
            // width left over, so a long name cannot push the badges off the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(3.dp)
            ) {
                Text(
                    name,
                    color = ThemeColors.textPrimary,
                    fontSize = V6.b(20),
                    fontWeight = FontWeight.Bold
                )
                // Only null hides the phone line; an empty string still takes a line in the
                // column.
                card.phoneMasked?.let {
                    Text(
                        it,
                        color = ThemeColors.textSecondary,
                        fontSize = V6.b(12)
                    )
                }
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.End
            ) {
                card.tierName?.takeIf { it.isNotBlank() }?.let {
                    s5.a(it, ThemeColors.accent)
                }
                // Compared with true so a null flag is treated the same as false.
                if (card.blacklisted == true) {
                    s5.a(r5.b("Чёрный список", "Blacklisted"), ThemeColors.warning)
                }
            }
        }
    }
}
