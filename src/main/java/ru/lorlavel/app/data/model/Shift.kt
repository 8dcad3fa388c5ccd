/*
 * Holds one named shift with start and end times and an optional position.
 */
package ru.lorlavel.app.data.model

data class Shift(val id: Int, val name: String, val startTime: String, val endTime: String, val positionId: Int?)
