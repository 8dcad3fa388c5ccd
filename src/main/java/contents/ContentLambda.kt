package contents

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.y6
import com.google.android.gms.internal.mlkit_vision_barcode.z6
import ru.lorlavel.app.data.model.Task
import ru.lorlavel.app.data.model.TaskAttachment
import ru.lorlavel.app.ui.tasks.TaskDetailUiState
import ru.lorlavel.app.ui.tasks.TaskDetailViewModel
import ru.lorlavel.app.ui.tasks.showDueLabel

/**
 * Items of a task's detail list, picked by [kind]: 26 the new comment's input ([first] the view
 * model, [second] the state), 27 the deadline ([first] the date, [second] the task), any other the
 * attachments ([first] the list, [second] the state). Each slot must hold what its kind casts it to.
 */
class ContentLambda(private val first: Any?, private val kind: Int, private val second: Any?) : (LazyItemScope) -> Unit {
    @Composable
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope) {
        when (kind) {
            26 -> z6.commentInput(first as TaskDetailViewModel, second as TaskDetailUiState)
            // A final status shows the date without the time left.
            27 -> z6.c(r5.b("Срок", "Deadline")) { showDueLabel(first as String, (second as Task).status.isFinal, true) }
            else -> y6.b(first as List<TaskAttachment>, (second as TaskDetailUiState).baseUrl, 120)
        }
    }
}
