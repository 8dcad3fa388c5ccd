/*
 * Renders a task's checklist in two modes: an editor where each item is an editable field with a
 * remove button and an add row below, and a read-only view with a progress header whose rows can
 * be toggled. Neither function changes the list itself. Every edit, removal, addition or toggle
 * goes out through onChange or onToggle, and the UI only updates once the caller passes the new
 * items back in. The only local state is the add row's draft text. editChecklist keeps it in a
 * remembered MutableState and hands it to addChecklistItem, which trims it, caps it at 300
 * characters, appends the item and clears the draft. showChecklist gets the done count, total and
 * fraction from taskChecklistProgress and animates the bar toward that fraction.
 */
@file:JvmName("TaskChecklistUi")

package ru.lorlavel.app.ui.tasks

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.n_2
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.j_2
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.O7
import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_barcode.l5
import com.google.android.gms.internal.mlkit_vision_barcode.q5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.data.model.TaskChecklistItem
import ru.lorlavel.app.data.model.taskChecklistProgress
import app.theme.ThemeColors
import androidx.compose.ui.graphics.copy

/** Checklist editor: editable items plus an add-item row (at most 50 items, 300 characters each). */
@Composable
internal fun editChecklist(items: List<TaskChecklistItem>, onChange: (List<TaskChecklistItem>) -> Unit) {
    // The state object itself, not just its value, goes to addChecklistItem, so the helper can
    // clear the draft after a successful add.
    val newTextState = remember { mutableStateOf("") }
    var newText by newTextState
    // This is recomputed from the incoming list on every recomposition. At 49 items adding still
    // works and yields 50, which then disables the add row; removing one re-enables it.
    val atLimit = items.size >= 50

    // The casts let the typed callback and String state fit the helper's Any?-typed parameters.
    @Suppress("UNCHECKED_CAST")
    fun addItem() = addChecklistItem(atLimit, onChange as (Any?) -> Unit, items, newTextState as MutableState<Any?>)

    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        for (item in items) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Edits replace the text only of items whose id matches and keep the list order.
                // Typed text is passed through as is, since the trim and 300-character cap apply
                // only in addChecklistItem.
                OutlinedTextField(
                    value = item.text,
                    onValueChange = { text ->
                        onChange(items.map { if (it.id == item.id) it.copy(text = text) else it })
                    },
                    singleLine = true,
                    textStyle = TextStyle(color = ThemeColors.getTextPrimary(), fontSize = V6.b(14)),
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedContainerColor = ThemeColors.getSurface(),
                        unfocusedContainerColor = ThemeColors.getSurface(),
                        focusedBorderColor = ThemeColors.accent,
                        unfocusedBorderColor = ThemeColors.getBorder(),
                    ),
                    shape = RoundedCornerShape(10.dp), modifier = Modifier.weight(1f),
                )
                // Removal filters by id, so every item sharing that id is dropped in one call.
                IconButton(
                    onClick = { onChange(items.filter { it.id != item.id }) },
                ) {
                    Icon(Icons.Filled.Close, null, modifier = Modifier.size(16.dp),
                        tint = ThemeColors.getTextSecondary())
                }
            }
        }
        // Add-item row (IME "Next" or "+" adds; blank input and the limit are guarded in addItem).
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // At the limit this field is disabled and its placeholder switches to the full-list
            // message.
            OutlinedTextField(
                value = newText, onValueChange = { newText = it },
                placeholder = {
                    Text(if (atLimit) "Checklist is full" else "New item…", fontSize = V6.b(13),
                        color = ThemeColors.getTextSecondary().copy(alpha = 0.6f))
                },
                singleLine = true,
                textStyle = TextStyle(color = ThemeColors.getTextPrimary(), fontSize = V6.b(14)),
                enabled = !atLimit,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { addItem() }),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedContainerColor = ThemeColors.getSurface(),
                    unfocusedContainerColor = ThemeColors.getSurface(),
                    focusedBorderColor = ThemeColors.accent,
                    unfocusedBorderColor = ThemeColors.getBorder(),
                ),
                shape = RoundedCornerShape(10.dp), modifier = Modifier.weight(1f),
            )
            // isNotBlank matches the helper's trim-then-empty check, so whitespace-only drafts
            // can't be added by tapping.
            IconButton(
                onClick = { addItem() },
                enabled = !atLimit && newText.isNotBlank(),
            ) {
                // The tint follows the same condition as the button's enabled flag.
                Icon(Icons.Filled.Add, null,
                    tint = if (!atLimit && newText.isNotBlank()) ThemeColors.accent else ThemeColors.getTextSecondary())
            }
        }
    }
}

/** Adds the typed item (the add row's IME action and "+"); blank input and a full list ([atLimit]) add nothing. */
internal fun addChecklistItem(atLimit: Boolean, onChange: (Any?) -> Unit, items: List<Any?>, newText: MutableState<Any?>) {
    // The cast relies on the state holding a String, as editChecklist's draft does. Example: "
    // Buy milk  " becomes "Buy milk".
    val t = (newText.value as String).trim()
    // The IME action calls this directly, so the blank and limit checks are repeated here
    // rather than relying only on the disabled button.
    if (t.isEmpty() || atLimit) return
    // Builds a new list with the item appended, using a fresh id from newId and at most the first
    // 300 characters of the trimmed text. The caller must feed the result back.
    onChange(items + TaskChecklistItem(id = TaskChecklistItem.newId(), text = t.take(300)))
    // The draft is only cleared after an add, so an early return above leaves the typed text in
    // place.
    newText.value = ""
}

/** Checklist with a progress header. Tapping a row toggles the item through
 *  [onToggle] while [canToggle] is set. */
@Composable
internal fun showChecklist(
    items: List<TaskChecklistItem>,
    canToggle: Boolean,
    onToggle: (itemId: String, done: Boolean) -> Unit,
) {
    // An empty list renders nothing at all, not even the header.
    if (items.isEmpty()) return
    // The header text uses done and total, and the bar uses fraction.
    val (done, total, fraction) = taskChecklistProgress(items)
    // Completion needs a positive total with every counted item done: 3 of 3 switches to the
    // completion colour, while 2 of 3 keeps the default colours.
    val complete = total > 0 && done == total
    // When fraction changes, for example after a toggle, the bar animates to the new value instead
    // of jumping.
    val progress by animateFloatAsState(fraction, label = "checklistProgress")
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(ThemeColors.getSurface())
            .border(
                1.dp,
                if (complete) ThemeColors.darkBg.copy(alpha = 0.4f) else ThemeColors.getBorder(),
                RoundedCornerShape(12.dp),
            )
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Progress header: "N of M" + bar. Switches to the completion colour once everything's done.
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Like the border and bar, the icon switches to darkBg once the list is complete.
            Icon(
                q5.b(), null, tint = if (complete) ThemeColors.darkBg else ThemeColors.getTextSecondary(),
                modifier = Modifier.size(16.dp),
            )
            // Both label variants embed the same done and total counts.
            val checkLabel = r5.b(
                "Чек-лист · $done из $total",
                "Checklist · $done of $total",
            )
            Text(
                text = checkLabel,
                fontSize = V6.b(12),
                fontWeight = n_2.Q,
                color = ThemeColors.getTextSecondary(),
            )
            // weight(1f) gives the bar whatever width the icon and label leave.
            LinearProgressIndicator(
                progress = { progress },
                modifier = Modifier
                    .weight(1f)
                    .height(5.dp)
                    .clip(RoundedCornerShape(3.dp)),
                color = if (complete) ThemeColors.darkBg else ThemeColors.accent,
                trackColor = ThemeColors.getBorder(),
                strokeCap = StrokeCap.Round,
            )
        }
        // The index is needed only to skip the divider after the last row.
        for ((idx, item) in items.withIndex()) {
            // When canToggle is false the click handler is off. Otherwise it passes the item's id
            // and the inverted done flag, and the row only changes once the caller updates the
            // items.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    // Whole row taps (bigger target) when eligible.
                    .clip(RoundedCornerShape(8.dp))
                    .clickable(enabled = canToggle) { onToggle(item.id, !item.done) }
                    .padding(vertical = 8.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // The icon is chosen from the item's done flag alone.
                Icon(
                    if (item.done) l5.d() else O7.a(),
                    null, modifier = Modifier.size(20.dp),
                    tint = if (item.done) ThemeColors.darkBg else ThemeColors.getTextSecondary(),
                )
                Text(
                    text = item.text,
                    modifier = Modifier.weight(1f),
                    fontSize = V6.b(14),
                    // Done items read as secondary + struck-through.
                    color = if (item.done) ThemeColors.getTextSecondary() else ThemeColors.getTextPrimary(),
                    textDecoration = if (item.done) j_2.d else j_2.b,
                )
            }
            // Dividers go only between rows, so 3 items get 2 dividers. The 30dp start inset
            // equals the 20dp icon plus the 10dp spacing, so each divider lines up with the text.
            if (idx < items.lastIndex) HorizontalDivider(
                modifier = Modifier.padding(start = 30.dp),
                color = ThemeColors.getBorder(),
            )
        }
    }
}
