/*
 * Applies the timezone from the settings to TaskTimeUtils; a failed or null settings request
 * changes nothing.
 */
package ru.lorlavel.app.ui.messenger

import ru.lorlavel.app.ui.tasks.TaskTimeUtils

internal suspend fun MessengerViewModel.loadSettings() {
    val settings = runCatching { apiService.getSettings() }.getOrNull() ?: return
    TaskTimeUtils.setTimeZone(settings.timezone)
}
