/*
 * Connects the messenger stream to the stored base URL, and returns without connecting when that
 * URL is null.
 */
package ru.lorlavel.app.ui.messenger

import kotlinx.coroutines.flow.first

internal suspend fun MessengerViewModel.saveStoredAuthToken() {
    val baseUrl = userPreferences.baseUrlFlow.first() ?: return
    messengerStream.connect(baseUrl)
}
