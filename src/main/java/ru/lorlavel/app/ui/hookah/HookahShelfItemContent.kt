/*
 * Returns a lazy-list item lambda that draws the shelf item at the given index as one full-width
 * row. The row shows a checkbox, the name, and a second line. The checkbox is ticked when the
 * item's id is in `seen`. Taps on the row go to `HookahSelectionAction`, which is given `seen`,
 * the item and the mutable set it can write to. The row is only clickable while the state is not
 * saving.
 */
package ru.lorlavel.app.ui.hookah

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.R5
import ru.lorlavel.app.data.model.HookahShelfItem
import ru.lorlavel.app.ui.certification.CertificationComposeHelpers

/**
 * Строка позиции полки: отметка, название и «бренд · статус».
 * Пока идёт сохранение, строка не нажимается.
 */
internal fun HookahShelfItemContent(
    items: List<HookahShelfItem>,
    state: HookahShelfState,
    seenIdsDelegate: MutableState<Set<Int>>,
    seen: Set<Int>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    val enabled = !state.saving
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable(
                    enabled = enabled,
                    onClick = HookahSelectionAction(seen, item, seenIdsDelegate, 0),
                ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With `onCheckedChange` set to null, the checkbox itself takes no input, so its tick
        // changes only through the row's click action.
        Checkbox(
            checked = item.id in seen,
            onCheckedChange = null,
            modifier = Modifier.padding(12.dp),
        )
        Column {
            Text(item.name)
            // The second line joins the brand, a " · " separator and the status passed through
            // `R5.d`.
            Text(CertificationComposeHelpers.concatThree(item.brand, " · ", R5.d(item.status)))
        }
    }
}
