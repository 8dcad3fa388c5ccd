package ru.lorlavel.app.data.model

data class ColleagueMark(
    val employeeId: Int,
    val name: String,
    val date: String
)
