package ru.lorlavel.app.ui.permissions

import app.api.AppApiService
import kotlinx.coroutines.CoroutineScope

class CheckResourceLambda(private val resource: PermissionType, private val apiService: AppApiService) {

    /** Проверить разрешение для одного ресурса. Возвращает пару (ресурс → разрешено); при ошибке — false. */
    suspend operator fun invoke(scope: CoroutineScope): Pair<String, Boolean> {
        // Any thrown error is turned into denied, so one failed request never aborts the other
        // checks.
        val allowed = try {
            apiService.checkResourcePermission(resource.key).allowed
        } catch (_: Throwable) {
            false
        }

        return resource.key to allowed
    }
}
