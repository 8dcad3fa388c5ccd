/*
 * Reads the first stored base URL into the UI state, or null if reading fails.
 */
package ru.lorlavel.app.ui.schedule

import kotlinx.coroutines.flow.first

// Загрузить base URL сервера
internal suspend fun ScheduleViewModel.loadBaseUrl() {
    val baseUrl = runCatching { userPreferences.baseUrlFlow.first() }.getOrNull()
    uiState.value = uiState.value.copy(baseUrl = baseUrl)
}
