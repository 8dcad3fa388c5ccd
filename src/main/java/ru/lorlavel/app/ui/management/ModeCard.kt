/*
 * Draws one mode tile: a tinted icon badge and an optional status marker in a top row, with a
 * single-line label under it. Both the icon and the label come from exhaustive `when` blocks over
 * `Mode`, so adding a `Mode` value needs a new branch in each. The `switching` flag outranks the
 * waiting count, and of `state` only `waiting` is read. `compact` gives tighter padding and
 * smaller label text.
 */
package ru.lorlavel.app.ui.management

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.text.font.n_2
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors
import com.google.android.gms.internal.mlkit_vision_barcode.G6
import com.google.android.gms.internal.mlkit_vision_barcode.S4
import com.google.android.gms.internal.mlkit_vision_barcode.U6
import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import androidx.compose.ui.graphics.copy

@Composable
fun ModeCard(
    mode: Mode,
    state: ModeState,
    switching: Boolean,
    accent: Color,
    compact: Boolean
) {
    // One icon per mode; the `when` has no `else`, so a new `Mode` will not compile until it gets
    // an icon here.
    val icon = when (mode) {
        Mode.STAFF -> G6.c()
        Mode.MANAGEMENT -> S4.b()
        Mode.FLOOR -> U6.c()
    }
    // Compact tiles use 10 dp of padding instead of 12 dp.
    Column(
        modifier = Modifier.padding(if (compact) 10.dp else 12.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Badge is a 28 dp rounded square filled with the accent at 14% alpha, so the
            // full-accent 16 dp icon stands out against it.
            Box(
                modifier = Modifier
                    .size(28.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(accent.copy(alpha = 0.14f)),
                contentAlignment = Alignment.Center
            ) {
                Icon(icon, null, Modifier.size(16.dp), tint = accent)
            }
            // The row fills the width, so this weighted spacer takes all the leftover room and
            // pushes the marker to the right edge.
            Spacer(Modifier.weight(1f))
            // A switch in progress shows a dot; otherwise the floor card shows its waiting count
            when {
                // `switching` is tested first, so while a switch is running even the floor card
                // hides its count and shows only a 6 dp accent dot, nudged down 3 dp.
                switching -> Box(
                    Modifier
                        .padding(top = 3.dp)
                        .size(6.dp)
                        .clip(CircleShape)
                        .background(accent)
                )
                // A count shows only when it is positive; with zero waiting, or on the other
                // modes, no branch matches and the slot stays empty. The count uses the theme
                // accent, not the `accent` parameter.
                mode == Mode.FLOOR && state.waiting > 0 -> Text(
                    state.waiting.toString(),
                    color = ThemeColors.accent,
                    fontSize = V6.b(11),
                    fontWeight = n_2.R
                )
            }
        }
        // Localized label: Russian text first, English second
        Text(
            when (mode) {
                Mode.STAFF -> r5.b("Сотрудник", "Staff")
                Mode.MANAGEMENT -> r5.b("Управление", "Management")
                Mode.FLOOR -> r5.b("Зал", "Floor")
            },
            color = if (switching) x_2.c else ThemeColors.textPrimary,
            fontSize = V6.b(if (compact) 12 else 14),
            fontWeight = n_2.Q,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
    }
}
