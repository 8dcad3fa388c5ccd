package ru.lorlavel.app.data.model

// Schedule
data class CreateScheduleRequest(
    val employeeId: Int,
    val date: String,
    val shiftId: Int,
)
