package ru.lorlavel.app.data.model

// ===== Выходные сотрудников =====

/** Запись о неработающем дне сотрудника. */
data class Unavailability(
    val id: Int,
    val employeeId: Int,
    val date: String,
    val reason: String? = null,
    val note: String? = null,
    val source: String? = null
)
