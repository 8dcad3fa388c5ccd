/*
 * Renders a full-screen sheet body as two section cards. The first card holds a progress ring
 * beside completed-of-total counters and status chips. The second card passes the topics and title
 * to ComposeBlocks. All counts come in through the constructor, and remaining is passed in
 * separately rather than derived here from total and completed.
 */
package ru.lorlavel.app.ui.messenger

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.screens.ComposeBlocks
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import app.theme.ThemeColors

class FullScreenSheetContent(
    private val total: Int,
    private val completed: Int,
    private val remaining: Int,
    private val topics: List<*>,
    private val title: String
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Progress summary: ring, counters and status chips
        SectionCard {
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The ring gets completed divided by total, so 3 of 4 gives 0.75. A total of zero
                // gives 0 and avoids dividing by zero.
                ProgressRing(if (total > 0) completed.toFloat() / total else 0f, 0f, 0f)
                Column(verticalArrangement = Arrangement.spacedBy(6.dp), horizontalAlignment = Alignment.Start) {
                    Text(
                        text = r5.c("%d из %d", "%d of %d", completed, total),
                        color = ThemeColors.textPrimary,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.R,
                        letterSpacing = (-0.3).sp
                    )
                    Text(
                        text = r5.b("пунктов выполнено", "items completed"),
                        color = ThemeColors.textSecondary,
                        style = MaterialTheme.typography.bodySmall
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // The completed chip is always shown, even when completed is zero.
                        StatusChip(
                            text = r5.c("Выполнено %d", "Completed %d", completed),
                            color = ThemeColors.darkBg
                        )
                        // The remaining chip appears only for a positive count, so with 4 of 4
                        // done only the completed chip shows.
                        if (remaining > 0) {
                            StatusChip(
                                text = r5.c("%d осталось", "%d left", remaining),
                                color = ThemeColors.textSecondary
                            )
                        }
                    }
                }
            }
        }
        SectionCard {
            // The block is built and invoked in place, with the card's column scope, the current
            // composer and 0 passed as arguments.
            ComposeBlocks(topics, title)(this, currentComposer, 0)
        }
    }
}
