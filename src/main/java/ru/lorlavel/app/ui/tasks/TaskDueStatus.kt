package ru.lorlavel.app.ui.tasks

/** When a task is due, as TaskTimeUtils.getTaskStatus tells it. */
enum class TaskDueStatus { NONE, OVERDUE, TODAY, SOON, LATER }
