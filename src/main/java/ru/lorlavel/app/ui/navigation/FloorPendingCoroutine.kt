package ru.lorlavel.app.ui.navigation

import ru.lorlavel.app.ui.management.Mode
import ru.lorlavel.app.ui.management.ModeViewModel
import ru.lorlavel.app.ui.permissions.PermissionType
import ru.lorlavel.app.ui.permissions.PermissionsUiState

internal suspend fun floorPendingCoroutine(
    modes: ModeViewModel,
    pendingDeepLink: DeepLinkEvent?,
    permissionsState: PermissionsUiState
): Unit {
    if (pendingDeepLink?.target != DeepLinkTarget.Floor || !permissionsState.isLoaded) return
    if (!permissionsState.hasPermission(PermissionType.Floor)) {
        // No floor access: clear the pending link unless it was replaced in the meantime.
        DeepLinkParser.pendingLink.compareAndSet(pendingDeepLink, null)
        return
    }
    // Switch to FLOOR mode for the pending floor link.
    if (permissionsState.isLoaded && permissionsState.hasPermission(PermissionType.Floor)) {
        val state = modes.uiState
        do {
            val cur = state.value
        } while (!state.compareAndSet(
                cur,
                cur.copy(
                    floor = true
                )
            ))
        modes.setMode(Mode.FLOOR)
    }
}
