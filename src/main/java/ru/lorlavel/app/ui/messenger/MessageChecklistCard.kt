/*
 * Lays out a checklist message inside a column: a header, then either the empty text or a progress
 * summary with item rows, then an action that opens the checklist. The caller owns the expanded
 * and showChecklist states, and must observe them, because the toggle flips expanded and the
 * action sets showChecklist to true. completed, total and percent are shown as passed in and are
 * not counted from items, so they can disagree with the rows.
 */
package ru.lorlavel.app.ui.messenger

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.android.gms.internal.mlkit_vision_barcode.l5
import com.google.android.gms.internal.mlkit_vision_barcode.r5

import ru.lorlavel.app.data.model.MessageChecklistItem
import ru.lorlavel.app.data.model.MessageMetadata
import shapes.AppShapes
import theme.AppColors

// Содержимое карточки чек-листа: заголовок, прогресс, пункты и кнопка открытия.
@Suppress("FunctionName")
@Composable
fun ColumnScope.MessageChecklistCard(
    metadata: MessageMetadata?,
    subtitle: String,
    items: List<MessageChecklistItem>,
    emptyText: String,
    total: Int,
    completed: Int,
    percent: Int,
    expanded: MutableState<Boolean>,
    conversationTitle: String,
    showChecklist: MutableState<Boolean>,
) {
    // The metadata title is used when present, and the fixed default appears only if metadata or
    // its title is null.
    MessageCardHeader(
        l5.d(),
        BubbleStyle.Green,
        metadata?.title ?: r5.b("Чеклист", "Checklist"),
        subtitle,
    )
    // With no items the summary, rows and toggle are all skipped, while the header and the open
    // action are still drawn.
    if (items.isEmpty()) {
        Text(
            text = emptyText,
            modifier = Modifier.padding(horizontal = 14.dp).padding(top = 10.dp),
            color = AppColors.secondaryText(),
            style = MaterialTheme.typography.l,
        )
    } else {
        Column(modifier = Modifier.padding(horizontal = 14.dp).padding(top = 12.dp, bottom = 4.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = r5.c("%d из %d", "%d of %d", completed, total),
                    color = AppColors.primaryText(),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.R,
                    letterSpacing = (-0.3).sp,
                )
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    text = r5.b("выполнено", "completed"),
                    color = AppColors.secondaryText(),
                    style = MaterialTheme.typography.l,
                )
                // A weight of 1f fills the remaining row width, which pushes the percent text to
                // the right edge.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = "$percent%",
                    color = AppColors.accent,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.R,
                )
            }
            Spacer(modifier = Modifier.height(6.dp))
            // The bar fills from completed over total, not from percent, so 3 of 8 gives 0.375. A
            // total of 0 yields 0 instead of dividing by zero, and the empty drawStopIndicator
            // lambda draws nothing at the track end.
            LinearProgressIndicator(
                progress = { if (total > 0) completed.toFloat() / total else 0f },
                modifier = Modifier.fillMaxWidth().height(7.dp).clip(AppShapes.rounded(999)),
                color = AppColors.accent,
                trackColor = AppColors.progressTrack(),
                drawStopIndicator = {},
            )
        }

        // Без раскрытия показываются только первые пять пунктов.
        val visibleItems = if (expanded.value) items else items.take(5)
        // A null description shows as an empty label, and every row also gets the conversation
        // title.
        visibleItems.forEach { item ->
            ChecklistItemRow(
                label = item.description ?: "",
                completed = item.done,
                linkedPhotos = item.allPhotoUrls,
                conversationTitle = conversationTitle,
            )
        }

        // The toggle shows only past five items and counts the hidden remainder, so 8 items give
        // 3. The label keeps that count even while the list is expanded.
        if (items.size > 5) {
            ShowMoreToggle(
                label = r5.c("Ещё %d пунктов", "%d more items", items.size - 5),
                expanded = expanded.value,
                onToggle = { expanded.value = !expanded.value },
            )
        }
    }
    // This is drawn in both branches, so an empty checklist can still be opened.
    MessageCardAction(
        r5.b("Открыть чеклист", "Open checklist"),
        { showChecklist.value = true },
    )
}
