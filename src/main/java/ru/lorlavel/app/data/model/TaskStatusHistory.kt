/*
 * Records one task status change; the previous status and duration may be null.
 */
package ru.lorlavel.app.data.model

data class TaskStatusHistory(
    val oldStatusId: Int?,
    val newStatusId: Int,
    val changedById: Int,
    val durationSeconds: Int?,
    val createdAt: String
)
