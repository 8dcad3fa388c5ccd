/*
 * Marks one employee as unavailable on a list of dates given as strings.
 */
package ru.lorlavel.app.data.model

data class CreateUnavailabilityRequest(
    val employeeId: Int,
    val dates: List<String>,
    val reason: String? = null,
    val note: String? = null
)
