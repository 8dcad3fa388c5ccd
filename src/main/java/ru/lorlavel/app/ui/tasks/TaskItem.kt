package ru.lorlavel.app.ui.tasks

import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.data.model.Task

/**
 * The sections of the task feed, in their order: open tasks by where their deadline stands, then
 * the done ones. A section's collapsed state is kept by its name.
 */
enum class TaskItem {
    OVERDUE, TODAY, SOON, LATER, NO_DEADLINE, DONE;

    val title: String
        get() = when (this) {
            OVERDUE -> r5.b("Просрочено", "Overdue")
            TODAY -> r5.b("Сегодня", "Today")
            SOON -> r5.b("Скоро", "Soon")
            LATER -> r5.b("Позже", "Later")
            NO_DEADLINE -> r5.b("Без срока", "No deadline")
            DONE -> r5.b("Выполнено", "Done")
        }

    companion object {
        /** The section [task] belongs in. */
        fun of(task: Task): TaskItem = if (task.status.isFinal || task.isArchived) DONE
        else when (TaskTimeUtils.getTaskStatus(task.deadlineDate, false)) {
            TaskDueStatus.OVERDUE -> OVERDUE
            TaskDueStatus.TODAY -> TODAY
            TaskDueStatus.SOON -> SOON
            TaskDueStatus.LATER -> LATER
            TaskDueStatus.NONE -> NO_DEADLINE
        }
    }
}

/** The feed's sections under the other name the lists use. */
typealias TaskGroup = TaskItem

/** A section's body: its [content] while it is [expanded] and holds [items]. */
object TaskSections {
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun section(items: List<*>, expanded: Boolean, content: @androidx.compose.runtime.Composable () -> Unit) {
        if (expanded && items.isNotEmpty()) content()
    }

    @JvmStatic
    fun section(items: List<*>, expanded: Boolean, content: c4.e_2, composer: androidx.compose.runtime.Composer, changed: Int) =
        section(items, expanded) { content.h(composer, 0) }
}
