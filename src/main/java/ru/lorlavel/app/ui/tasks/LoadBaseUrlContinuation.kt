/*
 * Reads the first stored base URL into the detail state, or null if reading throws.
 */
package ru.lorlavel.app.ui.tasks

import kotlinx.coroutines.flow.first

internal suspend fun TaskDetailViewModel.loadBaseUrl() {
    val baseUrl = runCatching { userPreferences.baseUrlFlow.first() }.getOrNull()
    uiState.value = uiState.value.copy(baseUrl = baseUrl)
}
