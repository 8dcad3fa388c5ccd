/*
 * Sets the view model's state to not loaded, checks every PermissionType in parallel within the
 * given scope, then publishes a single state that holds the key-to-allowed map.
 */
package ru.lorlavel.app.ui.permissions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class LoadPermissionsLambda(private val viewModel: PermissionsViewModel) {

    /**
     * Загрузить разрешения для всех ресурсов.
     * Каждый ресурс проверяется параллельно через отдельный запрос.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel._uiState.value = PermissionsUiState(isLoaded = false)
        val results =
            PermissionType.entries.map { resource ->
                scope.async {
                    CheckResourceLambda(resource, viewModel.apiService).invoke(this@async)
                }
            }.awaitAll()
        // This is published only after every check has finished, and a failed request counts as
        // false rather than an error.
        viewModel._uiState.value =
            PermissionsUiState(isLoaded = true, permissions = results.toMap())
    }
}
