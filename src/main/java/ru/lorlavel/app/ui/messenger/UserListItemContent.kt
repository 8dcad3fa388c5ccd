/*
 * Draws one selectable user row, then a divider inset 16dp on both sides. The row counts as
 * selected when the user's id is in selectedIds. The row gets a remembered lambda that passes that
 * id to onToggle.
 */
package ru.lorlavel.app.ui.messenger

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.g6
import ru.lorlavel.app.data.model.MessengerUser
import app.theme.ThemeColors

@Composable
internal fun UserListItemContent(
    user: MessengerUser,
    selectedIds: Set<Int>,
    onToggle: (Int) -> Unit
) {
    val isSelected = user.id in selectedIds
    val onToggleCallback = remember(isSelected, user) {
        { onToggle(user.id) }
    }

    g6.d(user, isSelected, onToggleCallback)

    HorizontalDivider(
        modifier = Modifier.padding(horizontal = 16.dp),
        color = ThemeColors.borderStrong
    )
}
