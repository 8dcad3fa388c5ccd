/*
 * Links one employee to one shift on a date, with nested details.
 */
package ru.lorlavel.app.data.model

data class Schedule(
    val id: Int,
    val date: String,
    val employeeId: Int,
    val shiftId: Int,
    val employee: ScheduleEmployee,
    val shift: Shift
)
