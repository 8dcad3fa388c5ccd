package ru.lorlavel.app.ui.navigation

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.ui.permissions.PermissionType
import ru.lorlavel.app.ui.permissions.PermissionsUiState

/** A single bottom navigation tab (route, label, icons). */
data class BottomTab(
    @JvmField val route: String,
    @JvmField val label: String,
    @JvmField val selectedIcon: ImageVector,
    @JvmField val unselectedIcon: ImageVector,
) {
    companion object {
        /**
         * The signed-in shell's tabs: home, the tasks and the messenger where [permissions] allow
         * them, and "main", the menu of all sections.
         */
        fun tabs(permissions: PermissionsUiState): List<BottomTab> = buildList {
            add(BottomTab("dashboard", r5.b("Главная", "Home"), materialIcon("Filled.Home"), materialIcon("Outlined.Home")))
            if (permissions.hasPermission(PermissionType.Tasks)) {
                add(BottomTab("tasks", r5.b("Задачи", "Tasks"), materialIcon("Filled.CheckCircle"), materialIcon("Outlined.CheckCircle")))
            }
            if (permissions.hasPermission(PermissionType.Messenger)) {
                add(BottomTab("messenger", r5.b("Чаты", "Chats"), materialIcon("Filled.Chat"), materialIcon("Outlined.Chat")))
            }
            add(BottomTab("main", r5.b("Разделы", "Sections"), materialIcon("Filled.Apps"), materialIcon("Outlined.Apps")))
        }
    }
}
