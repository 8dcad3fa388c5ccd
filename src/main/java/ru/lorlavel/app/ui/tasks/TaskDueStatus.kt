package ru.lorlavel.app.ui.tasks

/**
 * Where a task's due time stands (TaskTimeUtils.getTaskStatus). The order is read by ordinal in
 * the due label: 0 overdue, 1 due today by a time, 4 no due time (no label).
 */
enum class TaskDueStatus { OVERDUE, TODAY, SOON, LATER, NONE }
