package ru.lorlavel.app.ui.permissions

/**
 * UI-состояние для матрицы доступа.
 *
 * @property isLoaded Загружены ли данные разрешений
 * @property permissions Разрешения по ключу ресурса
 */
data class PermissionsUiState(
    @JvmField val isLoaded: Boolean = false,
    val permissions: Map<String, Boolean> = emptyMap(),
) {
    /**
     * A key with no entry counts as denied, so unchecked resources read false.
     */
    fun hasPermission(resource: PermissionType): Boolean = permissions[resource.key] == true
}
