package app.ui.screens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

// ── Data ──────────────────────────────────────────────────────────────────────

data class MainSection(
    val title: String,
    val icon: ImageVector,
    val color: Color,
    val items: List<MainItem>
)
