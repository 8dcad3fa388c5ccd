/*
 * Draws one go-list row: a round status badge, the row name with optional detail lines, and a
 * coloured counter pill at the end. isCompleted drives the badge fill, its white check and the
 * bar. compact shrinks the badge and padding and drops the bar, the subtitle and the members line.
 * The counter colours and the subtitle come from the caller, so the row does not choose them
 * itself.
 */
package ru.lorlavel.app.ui.golist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.lorlavel.app.data.model.GoListRow
import app.theme.ThemeColors
import app.theme.RadiusTokens
import app.theme.SpacingTokens
import com.google.android.gms.internal.mlkit_vision_barcode.o5
import androidx.compose.ui.graphics.White

@Composable
internal fun ColumnScope.GoListRowCard(row: GoListRow, compact: Boolean, counterColor: Color, counterTextColor: Color, subtitle: String,) {
    // heightIn keeps each row at least 48 dp tall even in compact mode, where the vertical padding
    // drops from 12 to 10 dp.
    Row(
        modifier = Modifier.padding(horizontal = 14.dp, vertical = if (compact) 10.dp else 12.dp).heightIn(min = 48.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spaceSm),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The badge is 20 dp in compact mode and 24 dp otherwise. It is filled darkBg when
        // completed and surface2 when not, and the check inside scales to 12 or 14 dp to match.
        Box(
            modifier = Modifier.size(if (compact) 20.dp else 24.dp).clip(CircleShape).background(if (row.isCompleted) ThemeColors.darkBg else ThemeColors.surface2, CircleShape),
            contentAlignment = Alignment.Center,) {
            if (row.isCompleted) {
                Icon(o5.a(), contentDescription = null, modifier = Modifier.size(if (compact) 12.dp else 14.dp), tint = Color.White)
        }
    }
        // Weight 1f gives the name column all the width left between the badge and the counter.
        // The name is cut to one line with an ellipsis.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(row.name, color = ThemeColors.textPrimary, fontWeight = FontWeight.SemiBold, overflow = TextOverflow.Ellipsis, maxLines = 1, style = MaterialTheme.typography.bodyMedium)
            if (!compact) {
                // Progress is all or nothing: 1f for a completed row and 0f otherwise, with no
                // partial value.
                LinearProgressIndicator(
                    progress = { if (row.isCompleted) 1f else 0f },
                    modifier = Modifier.fillMaxWidth().height(5.dp).clip(RoundedCornerShape(RadiusTokens.radiusPill)),
                    color = if (row.isCompleted) ThemeColors.darkBg else ThemeColors.accent,
                    trackColor = ThemeColors.surface2,
                    strokeCap = StrokeCap.Round,
                    gapSize = 0.dp,
                    drawStopIndicator = {},)
                Text(subtitle, color = ThemeColors.textMuted, style = MaterialTheme.typography.labelSmall)
                // This line appears only when membersText is non-null and not blank, so an empty
                // string adds no extra line.
                row.membersText?.takeIf { it.isNotBlank() }?.let {
                    Text(it, color = ThemeColors.textMuted, style = MaterialTheme.typography.labelSmall)
                }
        }
    }
        // The background comes after the clip and before the padding, so the colour fills the
        // padded area: the text plus 9 dp on each side and 5 dp above and below.
        Text(
            text = row.counter,
            modifier = Modifier.clip(RoundedCornerShape(6.dp)).background(counterColor, RoundedCornerShape(6.dp)).padding(horizontal = 9.dp, vertical = 5.dp),
            color = counterTextColor,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodySmall,)
    }
}
