/*
 * Named entry with an id and optional leaf; every property has a default, so it builds with no
 * arguments.
 */
package ru.lorlavel.app.data.model

data class SalaryAxisName(
    val id: Int = 0,
    val name: String = "",
    val leaf: String? = null
)
