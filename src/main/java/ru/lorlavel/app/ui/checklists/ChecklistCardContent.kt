/*
 * Draws one checklist card with a progress ring and the completed count at the left, then the
 * title and an "done/total" line, and a start or next label at the right. The ring's fill is
 * completedCount divided by totalCount, animated on each change, and the same count appears inside
 * the ring. showPhoto adds a small accent-coloured photo marker after the count line. continueMode
 * picks both the wording and the colour of the trailing label.
 */
package ru.lorlavel.app.ui.checklists

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.internal.mlkit_vision_barcode.I6
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.v5
import ru.lorlavel.app.data.model.Checklist
import app.theme.ThemeColors

@Composable
fun ChecklistCardContent(
    checklist: Checklist,
    completedCount: Int,
    totalCount: Int,
    continueMode: Boolean,
    showPhoto: Boolean,
) {
    val accent = ThemeColors.accent
    // The target is completed over total, so 3 of 4 gives 0.75, and a total of 0 gives 0f instead
    // of dividing by zero; later changes animate from the current value toward the new one.
    val progress by animateFloatAsState(
        if (totalCount > 0) completedCount.toFloat() / totalCount else 0f,
        label = "ring"
    )
    Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(52.dp), contentAlignment = Alignment.Center) {
            // Track colour is resolved in composition because the draw scope cannot read it
            val border = ThemeColors.border
            Canvas(Modifier.fillMaxSize()) {
                // The full grey circle is drawn first so the accent arc in the next call paints
                // over it.
                drawArc(border, 0f, 360f, useCenter = false, style = Stroke(6.dp.toPx(), cap = StrokeCap.Round))
                // The arc starts at -90 degrees, the top, and sweeps clockwise by 360 times
                // progress: 0.75 draws 270 degrees.
                drawArc(accent, -90f, 360f * progress, useCenter = false, style = Stroke(6.dp.toPx(), cap = StrokeCap.Round))
            }
            // This shows the plain completed count, not a percentage.
            Text(completedCount.toString(), color = ThemeColors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.ExtraBold)
        }
        // weight(1f) gives this column all the width the ring and trailing column leave, so a long
        // title is cut with an ellipsis on one line and never pushes the trailing label out.
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                checklist.title,
                color = ThemeColors.textPrimary,
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    r5.c("%d/%d пунктов", "%d/%d items", completedCount, totalCount),
                    color = ThemeColors.textSecondary,
                    fontSize = 12.5.sp,
                    fontFamily = FontFamily.Monospace
                )
                // The marker is added only when showPhoto is true; otherwise the count text stands
                // alone.
                if (showPhoto) {
                    Row(horizontalArrangement = Arrangement.spacedBy(3.dp), verticalAlignment = Alignment.CenterVertically) {
                        Icon(I6.a(), null, Modifier.size(12.dp), tint = accent)
                        Text(r5.b("фото", "photo"), color = accent, fontSize = 11.sp)
                    }
                }
            }
        }
        Column(verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.End) {
            Icon(v5.f(), null, Modifier.size(18.dp), tint = ThemeColors.textSecondary)
            // When continueMode is true the label uses the "next" wording in the accent colour,
            // otherwise the "start" wording in the secondary text colour.
            Text(
                if (continueMode) r5.b("далее", "next") else r5.b("начать", "start"),
                color = if (continueMode) accent else ThemeColors.textSecondary,
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily.Monospace
            )
        }
    }
}
