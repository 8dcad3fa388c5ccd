/*
 * Groups a zone's tables with an optional menu profile and optional role id list.
 */
package ru.lorlavel.app.data.model

data class FloorZone(
    val menuProfile: FloorMenuProfile? = null,
    val roleIds: List<Int>? = null,
    val id: Int,
    val name: String,
    val tables: List<FloorTable> = emptyList()
)
