/*
 * Installs a tap detector on a pointer input scope and passes every tap to a
 * KeyboardActionsHandler built from the given focus manager.
 */
package ru.lorlavel.app.ui.common

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope
import ru.lorlavel.app.ui.auth.KeyboardActionsHandler

/**
 * Detects taps and hands them to [KeyboardActionsHandler].
 */
internal class FocusPointerHandler(
    private val focusManager: FocusManager,
) {
    suspend operator fun PointerInputScope.invoke() {
        // detectTapGestures keeps suspending while the pointer input is active, so this call only
        // ends when the scope is cancelled.
        detectTapGestures(onTap = KeyboardActionsHandler(focusManager, 1))
    }
}
