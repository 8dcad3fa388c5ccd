/*
 * Asks for the camera permission through the stored launcher when run as a suspend block, but only
 * while the shared granted flag is still false.
 */
package ru.lorlavel.app.ui.floor

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class CameraPermissionRequest(
    private val ask: ManagedActivityResultLauncher<String, Boolean>,
    private val grantedDelegate: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (!grantedDelegate.value) ask.launch("android.permission.CAMERA")
    }
}
