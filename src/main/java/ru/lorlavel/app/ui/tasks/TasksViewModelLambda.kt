package ru.lorlavel.app.ui.tasks

import ru.lorlavel.app.data.model.Task
import ru.lorlavel.app.data.model.TaskStatus

/**
 * A task action on the list's view model, by [kind]: 1 the slide-to-complete of [task], moving it to
 * [status]; it gets the slider's reset callback and resets the slider when the change fails.
 */
class TasksViewModelLambda(
    private val viewModel: TasksViewModel,
    private val kind: Int,
    private val task: Task? = null,
    private val status: TaskStatus? = null,
) : c4.c_2 {
    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?): Any? {
        val reset = p1 as (Boolean) -> Unit
        val target = task
        val to = status
        if (target == null || to == null) reset(false) else viewModel.updateTaskStatus(target, to.id) { ok -> if (!ok) reset(false) }
        return Unit
    }
}
