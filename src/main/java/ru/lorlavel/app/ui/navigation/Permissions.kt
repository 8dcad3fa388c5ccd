package ru.lorlavel.app.ui.navigation

import ru.lorlavel.app.ui.permissions.PermissionType
import ru.lorlavel.app.ui.permissions.PermissionsUiState

/** The section permissions that a followed link's tab depends on. */
typealias Permissions = PermissionsUiState

/** Schedule swaps are a part of the schedule. */
val PermissionsUiState.canAccessScheduleSwaps: Boolean get() = hasPermission(PermissionType.Schedule)

val PermissionsUiState.hasSalary: Boolean get() = hasPermission(PermissionType.Salary)
