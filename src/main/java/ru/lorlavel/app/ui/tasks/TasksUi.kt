package ru.lorlavel.app.ui.tasks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.C6
import ru.lorlavel.app.data.model.Task

/** The tasks' list as lowered code calls it. */
object TasksUi {
    /** [tasks] one under another as task cards; a tap hands the task to [onClick]. */
    @JvmStatic
    fun TaskList(tasks: List<*>, onClick: (Any?) -> Unit, composer: Composer, changed: Int) =
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            tasks.forEach { task -> C6.l(task as Task, 0, null, Modifier.clickable { onClick(task) }) }
        }
}
