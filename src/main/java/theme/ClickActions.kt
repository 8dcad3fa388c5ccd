package theme

import androidx.compose.runtime.MutableState
import ru.lorlavel.app.data.model.GLList
import ru.lorlavel.app.ui.floor.MarkUnit
import ru.lorlavel.app.ui.management.GLDraft
import ru.lorlavel.app.ui.management.ManagementViewModel

/**
 * Clicks of the certification-hosted lists, one class for several bodies picked by [kind]:
 * 10 clears the code scanned for a mark slot ([first] the scanned codes by slot key, [second] the
 * slot), 11 selects a mark ([first] the mark, [second] the selection state), 19 hands a mode to
 * its picker ([first] the picker, [second] the mode), and the go-list button (kind -1) opens the
 * list in the editor as a draft.
 */
class ClickActions(private val first: Any?, val kind: Int, private val second: Any?) : () -> Unit {

    /** The go-list button: [list] becomes the editor's draft in [draft]. */
    constructor(viewModel: ManagementViewModel, list: GLList, draft: MutableState<*>) : this(list, -1, draft)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            10 -> (first as MutableMap<String, String>).remove((second as MarkUnit).key)
            11 -> (second as MutableState<Any?>).value = first
            19 -> (first as (Any?) -> Any?)(second)
            else -> (second as MutableState<GLDraft?>).value = ManagementViewModel.mapList(first as GLList)
        }
    }
}
