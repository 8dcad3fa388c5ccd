package ru.lorlavel.app.ui.dashboard

import kotlinx.coroutines.flow.first
import ru.lorlavel.app.data.model.EmployeeCustomization

/**
 * Загружает кастомизацию сотрудника и заголовок базы из локальных настроек
 * и сохраняет их в [DashboardUiState], если там ещё нет своих значений.
 */
suspend fun DashboardViewModel.loadCustomizationAndTitle() {
    // A failed read leaves that value null instead of throwing, and first() waits for the first
    // stored emission.
    val customization: EmployeeCustomization? = runCatching { userPreferences.employeeCustomization.first() }.getOrNull()
    val baseTitle = runCatching { userPreferences.baseTitle.first() }.getOrNull()
    if (customization != null || baseTitle != null) {
        // Values already in the state take precedence over stored ones.
        uiState.value = uiState.value.copy(
            customization = uiState.value.customization ?: customization,
            baseTitle = uiState.value.baseTitle ?: baseTitle,
        )
    }
}
