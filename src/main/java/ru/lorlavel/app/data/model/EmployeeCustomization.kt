/*
 * Links an employee id to an optional greeting text and GIF URL.
 */
package ru.lorlavel.app.data.model

data class EmployeeCustomization(
    val id: Int,
    val employeeId: Int,
    val customGreeting: String?,
    val customGifUrl: String?
)
