package app.ui.screens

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
import com.google.android.gms.internal.mlkit_vision_barcode.Y5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.ui.management.GLDraft
import ru.lorlavel.app.ui.management.RowDraft

/**
 * Card bodies picked by [kind] (a column's content, as the lowered item content passes it).
 * 12: one product or group row of the go-list editor ([first] the row, [second] the draft): its
 * name, its target and a button that takes it out of the draft.
 * 13: a titled block of topics ([second] the title, [first] the topics, one line each).
 */
class ComposeBlocks(private val first: Any?, private val kind: Int, private val second: Any?) : (Any?, Any?, Any?) -> Unit {
    constructor(topics: List<*>, title: String) : this(topics, 13, title)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        when (kind) {
            12 -> {
                val row = first as RowDraft
                @Suppress("UNCHECKED_CAST")
                val draftState = second as MutableState<GLDraft>
                fun update(change: GLDraft.() -> GLDraft) { draftState.value = draftState.value.change() }
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(row.name, Modifier.weight(1f), color = ThemeColors.textPrimary)
                    Y5.h(r5.b("Цель", "Target"), row.target, Modifier.testTag("target-${row.kind}-${row.refId}")) { text ->
                        update { copy(rows = rows.map { if (it === row) it.copy(target = text.toIntOrNull() ?: 0) else it }) }
                    }
                    TextButton(onClick = { update { copy(rows = rows - row) } }) { Text(r5.b("Убрать", "Remove")) }
                }
            }
            13 -> {
                Text(second as String, fontWeight = FontWeight.SemiBold, color = ThemeColors.textPrimary)
                (first as List<*>).forEach { Text(it.toString(), color = ThemeColors.textSecondary) }
            }
            else -> throw IllegalArgumentException("content kind $kind")
        }
    }
}
