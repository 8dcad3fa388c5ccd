package ru.lorlavel.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every counter is nullable and defaults to null, so a missing counter stays distinguishable from
 * zero.
 */
data class TaskStats(
    val activeCount: Int? = null,
    val inProgressCount: Int? = null,
    val completedThisMonth: Int? = null,
    val totalTasks: Int? = null,
    val myTasks: Int? = null,
    val assignedTasks: Int? = null,
    val helpingTasks: Int? = null,
    // Счётчик просрочек читается и под именем `overdueCount`, и под именем `overdueTasks`.
    @SerializedName(value = "overdueCount", alternate = ["overdueTasks"])
    val overdueTasks: Int? = null
)
