/*
 * Pairs a co-assignee's employee id with the full employee record.
 */
package ru.lorlavel.app.data.model

data class TaskCoAssignee(
    val employeeId: Int,
    val employee: Employee
)
