/*
 * Holds an employee's name, which defaults to empty, and an optional position name.
 */
package ru.lorlavel.app.data.model

data class SalaryEmployeeInfo(
    val name: String = "",
    val positionName: String? = null,
)
