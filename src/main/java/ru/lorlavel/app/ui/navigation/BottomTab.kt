package ru.lorlavel.app.ui.navigation

import androidx.compose.ui.graphics.vector.ImageVector

/** A single bottom navigation tab (route, label, icons). */
data class BottomTab(
    val route: String,
    val label: String,
    val selectedIcon: ImageVector,
    val unselectedIcon: ImageVector,
)
