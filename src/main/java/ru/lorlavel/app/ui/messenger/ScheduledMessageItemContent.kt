/*
 * Draws one row of a lazy list of scheduled messages: the message at the given index is passed to
 * h6.f with three callbacks, then a divider follows. Sending now goes through the supplied
 * callback, while editing and deletion only store the message in the editing or confirmDelete
 * state.
 */
package ru.lorlavel.app.ui.messenger

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.google.android.gms.internal.mlkit_vision_barcode.h6
import ru.lorlavel.app.data.model.ScheduledMessage
import app.theme.ThemeColors

internal class ScheduledMessageItemContent(
    private val items: List<ScheduledMessage>,
    private val onSendNow: (ScheduledMessage) -> Unit,
    private val editing: MutableState<ScheduledMessage?>,
    private val confirmDelete: MutableState<ScheduledMessage?>,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {

        // index must lie within items; the LazyItemScope argument is not used.
        val message = items[index]
        // Remembering the lambdas keeps them the same object across recompositions until their
        // keys change.
        val onSend = remember(onSendNow, message) { { onSendNow(message) } }
        val onEdit = remember(message) { { editing.value = message } }
        val onDelete = remember(message) { { confirmDelete.value = message } }
        h6.f(message, onSend, onEdit, onDelete)
        HorizontalDivider(color = ThemeColors.getBorderStrong())
    }
}
