/*
 * Draws one comment of a lazy list as a rounded, bordered card, with the author's avatar beside a
 * column holding the name and post time, then the text and attachments when present. The detail
 * state supplies only its base URL, which goes along with the attachments.
 */
package ru.lorlavel.app.ui.tasks

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.internal.mlkit_vision_barcode.y6
import ru.lorlavel.app.data.model.TaskComment
import app.theme.RadiusTokens
import app.theme.ThemeColors

class TaskCommentItem(
    private val items: List<TaskComment>,
    private val state: TaskDetailUiState
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val comment = items[index]
        // The same shape feeds both clip and border, so the fill and the outline follow identical
        // corners.
        val shape = RoundedCornerShape(RadiusTokens.radiusLarge)
        // Clip comes before background so the fill stays inside the rounded corners, and padding
        // comes last so the content sits inset within the border.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shape)
                .background(ThemeColors.surface)
                .border(1.dp, ThemeColors.border, shape)
                .padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            showAvatar(comment.author.name, comment.author.id, 26, photoPath = comment.author.avatarUrl)
            Column(
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(comment.author.name, color = ThemeColors.textPrimary, style = MaterialTheme.typography.titleSmall)
                    val created = TaskTimeUtils.parseZoned(comment.createdAt)
                    // When parsing gives null, the label becomes an empty string, so the row still
                    // renders but shows no time.
                    val time = created?.let { TaskTimeUtils.createFormatter("HH:mm").format(it) }.orEmpty()
                    Text(time, color = ThemeColors.textMuted, fontSize = 10.sp)
                }
                // Text made only of whitespace counts as blank, so a comment that carries only
                // attachments shows no empty text line.
                if (comment.content.isNotBlank()) {
                    Text(comment.content, color = ThemeColors.textSecondary, style = MaterialTheme.typography.bodyMedium)
                }
                // Null and empty lists both end up null here, so a single check skips the
                // attachment block in either case.
                val attachments = comment.attachments?.takeIf { it.isNotEmpty() }
                if (attachments != null) {
                    y6.b(attachments, state.baseUrl, 76)
                }
            }
        }
    }
}
