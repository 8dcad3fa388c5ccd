/*
 * Draws the bodies of go-list and product group cards, reading the card's item from the first
 * constructor argument by a cast chosen by the kind. Taps change nothing directly: they write into
 * the MutableState holders passed in, which the enclosing screen reads to open an editor, an
 * opened group or a delete confirmation. Test tags carry each item's id, so tests find one card's
 * buttons.
 */
package ru.lorlavel.app.ui.certification

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.data.model.GLGroup
import ru.lorlavel.app.data.model.GLList
import ru.lorlavel.app.ui.management.ManagementViewModel

/**
 * Card bodies picked by [kind], called as a column's content (scope, composer, changed).
 * 4: a go-list card ([first] the GLList, [third] the draft it opens into for editing, [fourth] the
 * list awaiting delete confirmation). 5: a product group card ([first] the GLGroup, [second] the
 * group awaiting delete confirmation with [fourth] the confirmation flag, [third] the opened group).
 */
class CertificationUiLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
    private val flag: Boolean = false,
) : (Any?, Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        // Any kind other than 4 or 5 throws on the first composition, so callers must build only
        // these two.
        when (kind) {
            4 -> {
                val list = first as GLList
                // A null or empty title falls back to the date's first ten characters, so a
                // 19-character timestamp shows as its 10-character date part.
                Text(list.title?.takeIf { it.isNotEmpty() } ?: list.date.take(10), fontWeight = FontWeight.SemiBold, color = ThemeColors.textPrimary)
                // With an end date the line reads "start – end", each cut to ten characters;
                // without one, only the start.
                val dates = list.date.take(10) + (list.endDate?.let { " – " + it.take(10) } ?: "")
                // listOfNotNull drops a missing position, so no trailing " · " appears.
                Text(listOfNotNull(dates, list.position?.name).joinToString(" · "), color = ThemeColors.textSecondary)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The editor state receives the value mapList builds from the list, not the
                    // GLList itself.
                    TextButton(onClick = { (third as MutableState<Any?>).value = ManagementViewModel.mapList(list) }, Modifier.testTag("list-${list.id}-edit")) {
                        Text(r5.b("Изменить", "Edit"))
                    }
                    TextButton(onClick = { (fourth as MutableState<Any?>).value = list }, Modifier.testTag("list-${list.id}-delete")) { Text("×") }
                }
            }
            5 -> {
                val group = first as GLGroup
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(group.name, Modifier.weight(1f).testTag("group-${group.id}").clickable { (third as MutableState<Any?>).value = group },
                        fontWeight = FontWeight.SemiBold, color = ThemeColors.textPrimary)
                    // Both writes are needed: the group that the confirmation acts on, and the
                    // flag that shows it.
                    TextButton(onClick = {
                        (second as MutableState<Any?>).value = group
                        (fourth as MutableState<Any?>).value = true
                    }, Modifier.testTag("group-${group.id}-delete")) { Text("×") }
                }
                // An empty description is hidden just like a null one.
                group.description?.takeIf { it.isNotEmpty() }?.let { Text(it, color = ThemeColors.textSecondary) }
                // A null item list counts as 0 products.
                Text(r5.b("Товаров: ", "Products: ") + (group.groupListItems?.size ?: 0), color = ThemeColors.textSecondary)
            }
            else -> throw IllegalArgumentException("content kind $kind")
        }
    }
}
