/*
 * Reloads the management view model with the current view and edit permissions.
 */
package ru.lorlavel.app.ui.management

private fun ManagementViewModel.permissionsUpdateCoroutine(canView: Boolean, canEdit: Boolean) {
    reload(canView, canEdit)
}
