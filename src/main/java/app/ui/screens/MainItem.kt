/*
 * Value holder for one item: title, subtitle, icon, color and its click callback.
 */
package app.ui.screens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

public data class MainItem(
    public val title: String,
    public val subtitle: String,
    public val icon: ImageVector,
    public val color: Color,
    public val onClick: () -> Any?
)
