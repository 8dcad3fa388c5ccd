/*
 * Describes one titled staff section; items may be null and extra defaults to false.
 */
package ru.lorlavel.app.data.model

data class StaffSection(
    val id: String,
    val title: String,
    val extra: Boolean = false,
    val items: List<StaffItem>? = null,
)
