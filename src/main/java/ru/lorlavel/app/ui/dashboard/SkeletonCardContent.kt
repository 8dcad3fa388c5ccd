/*
 * Draws placeholder blocks for a loading card inside the caller's Column, with one of five fixed
 * layouts chosen by an integer variant. Every branch first calls v5.e(brush). It then lays out
 * blocks through v5.b, which takes a modifier, or v5.c, which takes a width and a height. The
 * caller's single brush is passed to every block.
 */
package ru.lorlavel.app.ui.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.v5
import theme.Dimens

// Placeholder content of a skeleton card; the variant selects the card layout.
@Composable
fun ColumnScope.SkeletonCardContent(brush: Brush, variant: Int) {
    // Values 0 to 3 select fixed layouts. Any other Int, negative or large, falls through to the
    // else layout.
    when (variant) {
        // Two rows of four tiles
        0 -> {
            v5.e(brush)
            repeat(2) {
                // Eight dp gaps plus weight(1f) split the row evenly. For example, a 344 dp row
                // gives (344 − 3×8)/4 = 80 dp per tile.
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    repeat(4) {
                        // Modifier.weight comes from the enclosing Row's scope, so this call must
                        // stay inside that Row.
                        v5.b(
                            brush,
                            Modifier.weight(1f).height(72.dp),
                            RoundedCornerShape(Dimens.radiusLarge)
                        )
                    }
                }
            }
        }
        // A bottom-aligned header row comes first, then two pill blocks, then two pairs of start
        // and end lines.
        1 -> {
            v5.e(brush)
            // SpaceBetween pushes the left group to the start and the right column to the end.
            // Alignment.Bottom lines up their lower edges.
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom
            ) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Bottom) {
                    v5.c(brush, 90.dp, 42.dp, RoundedCornerShape(6.dp))
                    v5.c(brush, 12.dp, 18.dp, RoundedCornerShape(3.dp))
                    v5.c(brush, 56.dp, 24.dp, RoundedCornerShape(6.dp))
                }
                Column(verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.End) {
                    v5.c(brush, 64.dp, 14.dp)
                    v5.c(brush, 48.dp, 14.dp)
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The 99 dp radius is more than half the 24 dp height, so the corners clamp to
                // full pill ends.
                v5.c(brush, 80.dp, 24.dp, RoundedCornerShape(99.dp))
                v5.c(brush, 64.dp, 24.dp, RoundedCornerShape(99.dp))
            }
            repeat(2) {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    v5.c(brush, 72.dp, 14.dp)
                    v5.c(brush, 100.dp, 14.dp)
                }
            }
        }
        // One row of four tiles
        2 -> {
            v5.e(brush)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                repeat(4) {
                    // The equal-weight split is the same as in variant 0, with shorter 56 dp
                    // tiles.
                    v5.b(brush, Modifier.weight(1f).height(56.dp), RoundedCornerShape(10.dp))
                }
            }
        }
        // Three text lines, the last one shorter
        3 -> {
            v5.e(brush)
            repeat(3) { i ->
                val fraction = when (i) { 2 -> 0.6f; else -> 0.9f }
                v5.b(brush, Modifier.fillMaxWidth(fraction).height(14.dp))
            }
        }
        // Round block with text lines beside it
        else -> {
            v5.e(brush)
            Row(horizontalArrangement = Arrangement.spacedBy(18.dp), verticalAlignment = Alignment.CenterVertically) {
                // An equal 84 dp width and height with CircleShape give a full circle.
                v5.c(brush, 84.dp, 84.dp, CircleShape)
                Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    // Fills the width the Row leaves to this Column after the circle and the 18 dp
                    // gap.
                    v5.b(brush, Modifier.fillMaxWidth().height(14.dp))
                    v5.c(brush, 80.dp, 14.dp)
                    v5.c(brush, 56.dp, 12.dp)
                }
            }
        }
    }
}
