package ru.lorlavel.app.ui.dashboard

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Title, icon and color of one shortcut, plus the action it triggers.
 */
data class QuickAction(
    val title: String,
    val icon: ImageVector,
    val color: androidx.compose.ui.graphics.Color,
    val onClick: () -> Unit
) {
    companion object {
        /** The shortcut under the names the dashboard gives it: [label] as its title, [tint] as its colour. */
        operator fun invoke(label: String, icon: ImageVector, tint: androidx.compose.ui.graphics.Color, onClick: () -> Unit) =
            QuickAction(title = label, icon = icon, color = tint, onClick = onClick)
    }
}
