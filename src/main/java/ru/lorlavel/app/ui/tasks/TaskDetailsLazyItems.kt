/*
 * Renders one part of a task's detail screen inside a lazy list item, picked by variant:
 * participants (0), a comment-count header (1), a group-and-priority row (2), the title (3) or the
 * description. Cases 0 and the fallback hand their bodies to TaskPeopleAndDescriptionContent with
 * variants 0 and 1, so the variant numbers in both files must stay in step.
 */
package ru.lorlavel.app.ui.tasks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.z6
import ru.lorlavel.app.data.model.Task
import app.theme.ThemeColors

@Composable
internal fun LazyItemScope.TaskDetailsLazyItems(
    task: Task,
    variant: Int,
) {
    // Any unmatched variant, such as -1 or 7, falls through to the description section.
    when (variant) {
        0 -> z6.c(r5.b("\u0423\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u0438", "Participants")) {
            TaskPeopleAndDescriptionContent(task, 0)
        }
        // The %d placeholder gets the size of task.comments, or 0 when that list is null; three
        // comments give 3.
        1 -> Text(
            text = r5.c(
                "\u041a\u041e\u041c\u041c\u0415\u041d\u0422\u0410\u0420\u0418\u0418 \u00b7 %d",
                "COMMENTS \u00b7 %d",
                task.comments?.size ?: 0,
            ),
            color = ThemeColors.TextMuted,
            fontSize = V6.b(11),
            fontWeight = FontWeight.R,
            letterSpacing = V6.a(0.8),
        )
        2 -> Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            showCaption(task.group.name)
            // The tag's color is looked up from the same priority name that is shown as its label.
            showTag(task.priority.name, getPriorityColor(task.priority.name))
        }
        3 -> Text(
            text = task.title,
            color = ThemeColors.TextPrimary,
            style = MaterialTheme.typography.e,
        )
        else -> z6.c(r5.b("\u041e\u043f\u0438\u0441\u0430\u043d\u0438\u0435", "Description")) {
            TaskPeopleAndDescriptionContent(task, 1)
        }
    }
}
