/*
 * Draws the summary card for the current go-list: a count column with the completed number, the
 * total and a progress bar, then the title with a note, then a check icon once the list is done.
 * Two flags on the current model steer it: isAwaiting swaps the count for a dash and the note for
 * the plan message, while done recolours the bar and adds the icon. The caller supplies the
 * progress fraction and the title, and wide picks larger type and a wider count column.
 */
package ru.lorlavel.app.ui.golist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.l5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.data.model.GoListCurrent
import app.theme.ThemeColors
import app.theme.RadiusTokens
import app.theme.SpacingTokens

/**
 * The progress fraction is passed straight to the bar and is never computed from current, so the
 * caller must keep the two consistent.
 */
@Composable
internal fun ColumnScope.GoListCurrentCard(wide: Boolean, current: GoListCurrent, progress: Float, title: String,) {
    Row(
        modifier = Modifier.padding(SpacingTokens.spaceMd).fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spaceMd),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The count column has a fixed width, 88 dp when wide and 74 dp otherwise, so the bar's
        // width does not change with the digits shown.
        Column(
            modifier = Modifier.width(if (wide) 88.dp else 74.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // While awaiting, a muted dash replaces the completed number, so no count appears
            // before sales arrive.
            Text(if (current.isAwaiting) "—" else current.completed.toString(), color = if (current.isAwaiting) ThemeColors.textMuted else ThemeColors.textPrimary, style = if (wide) MaterialTheme.typography.headlineMedium else MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
            Text(r5.c("из %d", "of %d", current.total), color = ThemeColors.textSecondary, style = MaterialTheme.typography.labelSmall)
            // The bar reads the lambda when it draws. It turns darkBg once the list is done, and
            // the zero gap with an empty stop indicator leaves one unbroken rounded track.
            LinearProgressIndicator(
                progress = { progress },
                modifier = Modifier.fillMaxWidth().height(6.dp).clip(RoundedCornerShape(RadiusTokens.radiusPill)),
                color = if (current.done) ThemeColors.darkBg else ThemeColors.accent,
                trackColor = ThemeColors.surface2,
                strokeCap = StrokeCap.Round,
                gapSize = 0.dp,
                drawStopIndicator = {},)
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(title, color = ThemeColors.textPrimary, fontWeight = FontWeight.Bold, style = if (wide) MaterialTheme.typography.titleMedium else MaterialTheme.typography.titleSmall)
            // The note depends only on isAwaiting, so a done list still shows the bonus rule.
            Text(if (current.isAwaiting) r5.b("Продажи с кассы ещё не пришли — показан план на смену.", "Sales have not arrived from the POS yet — showing the shift plan.") else r5.b("Бонус начисляется, только когда закрыт весь список целиком.", "The bonus is paid only when the whole list is closed."), color = ThemeColors.textSecondary, style = MaterialTheme.typography.bodySmall)
        }
        if (current.done) {
            // The icon adds 24 dp at the end of the row only when done, which narrows the weighted
            // title column.
            Icon(imageVector = l5.d(), contentDescription = null, modifier = Modifier.size(24.dp), tint = ThemeColors.darkBg,)
        }
    }
}
