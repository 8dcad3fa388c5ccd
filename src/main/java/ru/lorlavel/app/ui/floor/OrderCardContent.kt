/*
 * Builds an order card as a composable. Kind 0 draws a single-line title with a trailing action
 * button above a padded, scrollable column that hosts the caller's content. Any other kind places
 * that same layout inside a full-width surface in the theme background colour. The outer form
 * builds a kind-0 instance of itself with the same title, click handler, subtitle and content, so
 * both forms share one layout and the nesting stops after one surface.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.h4_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.lorlavel.app.ui.certification.CertificationLabelRenderer
import app.theme.ThemeColors

class OrderCardContent(
    private val title: String,
    private val onClick: () -> Unit,
    private val subtitle: String,
    private val content: @Composable ColumnScope.() -> Unit,
    private val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Kind 0 applies the system bar and keyboard insets itself, so inside the surface the
        // background spans the full width while the content stays clear of the bars.
        when (kind) {
            // Header row with the title and an action button, followed by the scrollable content.
            0 -> Column(modifier = Modifier.fillMaxWidth().systemBarsPadding().imePadding()) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Weight 1 gives the title all the width the button leaves, and one ellipsized
                    // line stops a long title from pushing the button off the row.
                    Text(
                        text = title,
                        modifier = Modifier.weight(1f).padding(start = 8.dp),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.R,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    h4_2.n(onClick = onClick, content = CertificationLabelRenderer(subtitle, 1))
                }
                // Padding comes after verticalScroll, so it scrolls with the content, and
                // rememberScrollState keeps the offset across recompositions.
                Column(
                    modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    content()
                }
            }

            // Wraps the card content (kind 0) in a background surface.
            else -> Surface(
                modifier = Modifier.fillMaxWidth(),
                color = ThemeColors.getBg(),
                content = OrderCardContent(title, onClick, subtitle, content, 0),
            )
        }
    }
}
