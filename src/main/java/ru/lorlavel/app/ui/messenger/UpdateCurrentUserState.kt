/*
 * Copies the stored session user's id and the base URL into the ui state, so a null session or a
 * failed read leaves that field null.
 */
package ru.lorlavel.app.ui.messenger

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

private suspend fun MessengerViewModel2.updateCurrentUserState() {
    val currentUser = runCatching { userPreferences.sessionFlow.first() }.getOrNull()
    val baseUrl = runCatching { userPreferences.baseUrlFlow.first() }.getOrNull()
    uiState.update { it.copy(currentUserId = (currentUser?.id), baseUrl = (baseUrl)) }
}
