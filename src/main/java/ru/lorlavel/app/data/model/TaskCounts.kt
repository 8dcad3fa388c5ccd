/*
 * Wraps an optional comment count, which is null when not given.
 */
package ru.lorlavel.app.data.model

data class TaskCounts(val comments: Int? = null)
