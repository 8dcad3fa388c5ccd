package ru.lorlavel.app.ui.tasks

import ru.lorlavel.app.data.model.Task

/** A task row's tap: hands its own [task] to the list's click handler [onClick] (kind 0, the task list). */
class TaskClickLambda(private val onClick: (Task) -> Unit, private val task: Task, private val kind: Int) : c4.a_2 {
    override fun a(): Any? {
        onClick(task)
        return Unit
    }
}
