/*
 * Fetches settings and applies their timezone to TaskTimeUtils; any failure leaves the timezone
 * unchanged.
 */
package ru.lorlavel.app.ui.messenger

import ru.lorlavel.app.ui.tasks.TaskTimeUtils

class LoadSettingsAction(private val viewModel: MessengerViewModel) {
    suspend operator fun invoke() {
        runCatching { viewModel.apiService.getSettings() }.getOrNull()
            ?.let { TaskTimeUtils.setTimeZone(it.timezone) }
    }
}
