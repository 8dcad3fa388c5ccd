/*
 * Wraps a single employee id and holds no other data or logic.
 */
package ru.lorlavel.app.data.model

data class AddCoAssigneeRequest(
    val employeeId: Int
)
