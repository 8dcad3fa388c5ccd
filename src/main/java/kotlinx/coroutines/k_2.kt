package kotlinx.coroutines

import ru.lorlavel.app.data.model.Task
import ru.lorlavel.app.ui.tasks.TasksViewModel
import ru.lorlavel.app.ui.tasks.updateTaskStatus

/**
 * R8 group of three-argument callbacks bound to a receiver. The sources build only kind 3, the
 * kanban's status change: TasksViewModel.updateTaskStatus(task, statusId, onResult).
 */
class k_2(val kind: Int, private val receiver: Any?) : c4.f<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun c(p1: Any?, p2: Any?, p3: Any?): Any? {
        (receiver as TasksViewModel).updateTaskStatus(p1 as Task, (p2 as Number).toInt(), p3 as ((Boolean) -> Unit)?)
        return Unit
    }
}
