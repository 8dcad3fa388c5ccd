/*
 * Counts of open calls and pending requests; needMarks stays null unless it is supplied.
 */
package ru.lorlavel.app.data.model

data class FloorCounts(
    val openCalls: Int,
    val pendingRequests: Int,
    val needMarks: Int? = null
)
