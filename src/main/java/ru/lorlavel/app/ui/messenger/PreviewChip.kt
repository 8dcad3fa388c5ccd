/*
 * Holds the icon, label and color that one preview chip shows.
 */
package ru.lorlavel.app.ui.messenger

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class PreviewChip(
    val icon: ImageVector,
    val label: String,
    val color: Color
)
