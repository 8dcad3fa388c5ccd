/*
 * Schedule employee; user ID, position and avatar may be absent.
 */
package ru.lorlavel.app.data.model

data class ScheduleEmployee(
    val id: Int,
    val name: String,
    val userId: Int?,
    val position: SchedulePosition?,
    val avatarUrl: String? = null
)
