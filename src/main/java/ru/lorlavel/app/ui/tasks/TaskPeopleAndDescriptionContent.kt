/*
 * Draws either the participants row or the description text of a task: variant 0 gives the row and
 * any other value gives the description, with a missing description shown as empty text. The row
 * lists people in a fixed order: the owner if one is assigned, then every co-assignee in list
 * order, then the creator.
 */
package ru.lorlavel.app.ui.tasks

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.z6
import ru.lorlavel.app.data.model.Task
import app.theme.ThemeColors

@Composable
internal fun TaskPeopleAndDescriptionContent(
    task: Task,
    variant: Int,
) {
    when (variant) {
        // Horizontally scrollable row of the task's participants
        0 -> Row(
            modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The local copy lets the compiler treat the value as non-null after the check; with
            // no assignee, no owner entry is drawn.
            val assignedTo = task.assignedTo
            if (assignedTo != null) {
                z6.d(
                    assignedTo.name,
                    assignedTo.id,
                    r5.b("\u041e\u0442\u0432\u0435\u0442\u0441\u0442\u0432\u0435\u043d\u043d\u044b\u0439", "Owner"),
                    assignedTo.avatarUrl,
                )
            }
            // A null co-assignee list is treated as empty, and each entry takes its name, id and
            // avatar from its employee.
            task.coAssignees.orEmpty().forEach { assignee ->
                z6.d(
                    assignee.employee.name,
                    assignee.employee.id,
                    r5.b("\u041f\u043e\u043c\u043e\u0449\u043d\u0438\u043a", "Helper"),
                    assignee.employee.avatarUrl,
                )
            }
            // The creator is always appended last, with no check against the owner or helpers, so
            // one person can appear twice.
            z6.d(
                task.createdBy.name,
                task.createdBy.id,
                r5.b("\u0421\u043e\u0437\u0434\u0430\u0442\u0435\u043b\u044c", "Creator"),
                task.createdBy.avatarUrl,
            )
        }
        else -> Text(
            text = task.description.orEmpty(),
            color = ThemeColors.TextSecondary,
            style = MaterialTheme.typography.k,
        )
    }
}
