/*
 * Draws a card for loading data from the system, with an icon badge, a title, a count line, a thin
 * progress bar and a full-width action button. Every shown value comes from constructor fields, so
 * each state change needs a new instance. The loading flag changes the bar gradient and disables
 * the button. The bar fill comes from the widthFraction the caller passes, not from loadedCount
 * and totalCount.
 */
package ru.lorlavel.app.ui.reports

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CloudDownload
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import app.theme.ThemeColors

import com.google.android.gms.internal.mlkit_vision_barcode.r5

import ru.lorlavel.app.ui.hookah.HookahContentLambda2
import androidx.compose.ui.graphics.copy

class ReportSummaryCard(
    private val loading: Boolean,
    private val onClick: () -> Unit,
    private val loadedCount: Int,
    private val totalCount: Int,
    private val widthFraction: Float,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope) {
        val accent = ThemeColors.accent
        // The gradient's end is fixed at 100 px on both axes rather than at the badge size. Past
        // that point the end colour is held.
        val iconBrush = Brush.linearGradient(
            colors = listOf(accent.copy(alpha = 0.2f), ThemeColors.accentHover.copy(alpha = 0.10f)),
            start = Offset.Zero,
            end = Offset(100f, 100f),
        )
        // While loading, the fill is a muted surface fade. Otherwise it runs from the background
        // colour to the accent.
        val fillBrush = Brush.horizontalGradient(
            if (loading) listOf(ThemeColors.darkSurface, ThemeColors.darkSurface.copy(alpha = 0.80f))
            else listOf(ThemeColors.darkBg, accent),
        )
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A 20dp corner radius on a 40dp box is half its side, so the badge clips to a
                // circle.
                Box(
                    modifier = Modifier.size(40.dp).clip(RoundedCornerShape(20.dp)).background(brush = iconBrush),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(imageVector = Icons.Filled.CloudDownload, contentDescription = null, modifier = Modifier.size(20.dp), tint = accent)
                }
                // weight(1f) lets the text column take whatever row width is left after the badge
                // and the 12dp gap.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = r5.b("Данные из системы", "Data from system"),
                        color = ThemeColors.textPrimary,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleSmall,
                    )
                    Text(
                        text = r5.c("%d из %d загружено", "%d of %d loaded", loadedCount, totalCount),
                        color = ThemeColors.textSecondary,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            // The track is a full-width 6dp strip. A 99dp radius is far more than half its height,
            // so both ends are fully rounded.
            Box(
                modifier = Modifier.fillMaxWidth().height(6.dp).clip(RoundedCornerShape(99.dp)).background(ThemeColors.surface2),
            ) {
                // widthFraction is a share of the track width, so 0.3 fills 30% of it. Repeating
                // the height and clip keeps the filled part's ends rounded as well.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(widthFraction)
                        .height(6.dp)
                        .clip(RoundedCornerShape(99.dp))
                        .background(brush = fillBrush),
                )
            }
            // Setting enabled to !loading blocks repeat taps until loading ends. The disabled
            // container uses a faded secondary-text colour. The loading flag is also passed to the
            // button content.
            Button(
                onClick = onClick,
                modifier = Modifier.fillMaxWidth(),
                enabled = !loading,
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = accent,
                    disabledContainerColor = ThemeColors.textSecondary.copy(alpha = 0.25f),
                ),
                content = HookahContentLambda2(loading, 2),
            )
        }
    }
}
