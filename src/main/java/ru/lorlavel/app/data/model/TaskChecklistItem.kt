/*
 * Holds one checklist entry of a task.
 */
package ru.lorlavel.app.data.model

import java.util.UUID

data class TaskChecklistItem(
    val id: String,
    val text: String,
    val done: Boolean = false
) {
    companion object {
        /**
         * Each id is the first eight characters of a random UUID string.
         */
        fun newId(): String = UUID.randomUUID().toString().take(8)
    }
}
