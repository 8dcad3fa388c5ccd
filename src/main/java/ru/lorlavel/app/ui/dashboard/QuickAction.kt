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
)
