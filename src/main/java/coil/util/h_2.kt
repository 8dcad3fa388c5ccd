package coil.util

import androidx.compose.runtime.MutableState
import ru.lorlavel.app.data.model.GLProduct
import ru.lorlavel.app.data.model.Task

/**
 * Callbacks over two captured values, picked by [kind]: 2 checks or unchecks a product in the
 * captured set of ids, 4 completes the captured task through the captured handler, and 5 (once a
 * status change is done) releases the task from the set of tasks being changed.
 */
class h_2(private val first: Any?, private val kind: Int, private val second: Any?) : () -> Unit, (Boolean) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 4) {
            (first as (Task, Boolean) -> Unit)(second as Task, true)
        } else {
            val ids = second as MutableState<Set<Int>>
            ids.value = ids.value - (first as Task).id
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(checked: Boolean) {
        val ids = second as MutableState<Set<Int>>
        val id = (first as GLProduct).id
        ids.value = if (checked) ids.value + id else ids.value - id
    }
}
