/*
 * Calls b on the given FocusRequester and discards any exception it throws.
 */
package ru.lorlavel.app.ui.messenger

import androidx.compose.ui.focus.FocusRequester

internal suspend fun requestFocusContinuation(focusRequester: FocusRequester) {
    runCatching { focusRequester.b() }
}
