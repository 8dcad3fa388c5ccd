/*
 * Draws one row of a lazy venue list for the item at a given index: a two-letter badge, the name,
 * a "current venue" label and an icon on the active venue's row, then a divider. The class is the
 * lowered item-content function that the lazy list calls with scope, index, composer and flags,
 * and invoke passes straight to Content. Each row reads venueState during composition, so a change
 * in busy or currentId recomposes the rows. Clicking hands the venue view model, the number 20 and
 * the row's server to AuthCallback.
 */
package ru.lorlavel.app.ui.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.internal.mlkit_vision_barcode.l5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.data.model.ServerInfo
import ru.lorlavel.app.ui.auth.AuthCallback
import app.theme.ThemeColors
import androidx.compose.ui.graphics.copy

class VenueListItemContent(
    private val items: List<ServerInfo>,
    private val venues: ProfileViewModel2,
    private val venueState: State<VenueState>
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    /** The lazy list's lowered item content form (item scope, index, composer, changed flags). */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = scope.Content(index)

    @Composable
    fun LazyItemScope.Content(index: Int) {
        // The index comes from the lazy list and must fall within items.
        val server = items[index]
        val state = venueState.value
        // A row is clickable only while the state is not busy and it is not the current venue. For
        // example, with busy=false and currentId=3, every row except id 3 can be clicked.
        val enabled = !state.busy && server.id != state.currentId
        val current = server.id == state.currentId

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    enabled = enabled,
                    onClick = AuthCallback(venues, 20, server)
                )
                .padding(vertical = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(42.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(ThemeColors.accent.copy(alpha = 0.10f)),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    server.name.take(2).uppercase(),
                    color = ThemeColors.accent,
                    fontWeight = FontWeight.Bold
                )
            }
            // weight(1f) gives the text column the width left after the 42dp badge and the
            // optional 20dp icon, which keeps the icon at the row's end.
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(server.name, fontSize = 14.sp, fontWeight = FontWeight.Medium)
                if (current) {
                    Text(
                        r5.b("Текущее заведение", "Current venue"),
                        color = ThemeColors.textSecondary,
                        fontSize = 12.sp
                    )
                }
            }
            // Shown under the same condition as the label, so only the current venue's row carries
            // the icon.
            if (current) {
                Icon(
                    l5.d(),
                    null,
                    Modifier.size(20.dp),
                    tint = ThemeColors.accent
                )
            }
        }
        // Placed after the Row, so a divider appears under every item, including the last.
        HorizontalDivider(color = ThemeColors.border)
    }
}
