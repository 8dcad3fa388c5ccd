/*
 * Holds edit, delete and co-assignee flags; each one defaults to false when omitted.
 */
package ru.lorlavel.app.data.model

data class TaskUserPermissions(
    val canEdit: Boolean = false,
    val canDelete: Boolean = false,
    val canManageCoAssignees: Boolean = false
)
