/*
 * Holds one notification; id, message, createdAt and isRead have no defaults, so every caller must
 * supply them.
 */
package ru.lorlavel.app.data.model

data class SalaryNotification(
    val id: Int,
    val employeeId: Int = 0,
    val title: String? = null,
    val message: String,
    val amount: Double? = null,
    val createdAt: String,
    val isRead: Boolean,
)
