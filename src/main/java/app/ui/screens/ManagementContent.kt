package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.mlkit_vision_barcode.r5

/**
 * The label of a go-list card's expander button; [kind] 25 folds the employee rows, 26 the missed
 * rows, and the label follows whether [expanded] is set.
 */
class ManagementContent(private val kind: Int, private val expanded: MutableState<Boolean>) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val label = when {
            kind == 25 && expanded.value -> r5.b("Скрыть сотрудников", "Hide employees")
            kind == 25 -> r5.b("Показать сотрудников", "Show employees")
            expanded.value -> r5.b("Скрыть упущенное", "Hide missed")
            else -> r5.b("Показать упущенное", "Show missed")
        }
        Text(label)
        return Unit
    }
}
