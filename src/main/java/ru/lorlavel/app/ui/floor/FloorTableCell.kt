/*
 * Draws one 72dp-high cell of the floor grid for a FloorTable. In manage mode it shows the
 * caller's guest and mark counts, each with an icon and only when its count is above zero;
 * otherwise it shows a one-line label picked from ownership and order state. In both modes a small
 * dot marks a table that has an order. The caller's fg colours the main content, while the label
 * and the dot take their colours from ThemeColors.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text

import com.google.android.gms.internal.mlkit_vision_barcode.A6
import com.google.android.gms.internal.mlkit_vision_barcode.K6
import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.w5

import ru.lorlavel.app.data.model.FloorTable

import shapes.AppShapes
import app.theme.ThemeColors

@Composable
internal fun FloorTableCell(
    table: FloorTable,
    fg: Color,
    manageMode: Boolean,
    selfGuests: Int,
    selfMarks: Int,
) {
    // The outer Box lets the order dot sit on top of the centred column; the fixed height gives
    // every cell from this function the same height whatever it shows.
    Box(modifier = Modifier.height(72.dp), contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 10.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This is the column's first child in both modes and gets the table number and fg.
            w5.a(table.number, fg)
            if (manageMode) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A count of zero or below hides both the icon and the number.
                    if (selfGuests > 0) {
                        Icon(
                            imageVector = A6.b(),
                            contentDescription = null,
                            modifier = Modifier.size(11.dp),
                            tint = fg,
                        )
                        Text(
                            selfGuests.toString(),
                            color = fg,
                            fontSize = V6.b(12),
                            fontWeight = FontWeight.R,
                        )
                    }
                    if (selfMarks > 0) {
                        Icon(
                            imageVector = K6.a(),
                            contentDescription = null,
                            modifier = Modifier.size(11.dp),
                            tint = fg,
                        )
                        // When guests are shown too, only the bare number appears; with selfGuests
                        // = 0 and selfMarks = 2 the text is "2 " followed by the word from r5.b.
                        Text(
                            if (selfGuests > 0) selfMarks.toString() else "$selfMarks ${
                                r5.b(
                                    "\u043c\u0430\u0440\u043a\u0430",
                                    "mark"
                                )
                            }",
                            color = fg,
                            fontSize = V6.b(12),
                            fontWeight = FontWeight.R,
                        )
                    }
                }
            } else {
                // The order of the branches sets the priority: the user's own table wins over a
                // named owner, and a named owner wins over an open order. With none of these the
                // label is empty.
                val label = when {
                    table.mine -> r5.b("\u0432\u044b", "you")
                    // Only the first owner is read, and only up to the first space; a name with no
                    // space is kept whole.
                    table.owners.firstOrNull()?.name != null ->
                        table.owners.first().name!!.substringBefore(' ')

                    table.order != null -> r5.b("\u0437\u0430\u043a\u0430\u0437", "order")
                    else -> ""
                }
                // The accent colour picks out the user's own table; every other label uses the
                // secondary text colour.
                val labelColor =
                    if (table.mine) ThemeColors.accent else ThemeColors.textSecondary
                // One line with an ellipsis keeps a long owner name from wrapping inside the
                // fixed-height cell.
                Text(
                    label,
                    color = labelColor,
                    fontSize = V6.b(11),
                    fontWeight = FontWeight.P,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
        // Marker dot shown while the table has an open order
        if (table.order != null) {
            // The dot is drawn after the column, so it overlays it at the top-end corner, 7dp in
            // from the edge and 7dp across.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(7.dp)
                    .size(7.dp)
                    .clip(AppShapes.dot)
                    .background(ThemeColors.darkBg)
            )
        }
    }
}
