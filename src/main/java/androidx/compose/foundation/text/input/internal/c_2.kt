package androidx.compose.foundation.text.input.internal

import kotlinx.coroutines.flow.FlowCollector
import ru.lorlavel.app.ui.checklists.ChecklistDraft
import ru.lorlavel.app.ui.checklists.ChecklistFillState
import ru.lorlavel.app.ui.checklists.ChecklistViewModel

/**
 * The app's flow collectors, picked by [kind] (R8 moved them here). 5: the checklist being filled
 * kept as a draft (its answers and photos) until it is sent; an untouched one leaves none, a sent
 * one drops it.
 */
class c_2(private val kind: Int, private val owner: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            5 -> {
                val viewModel = owner as ChecklistViewModel
                val state = value as ChecklistFillState
                val checklist = state.checklist ?: return
                val draft = ChecklistDraft(state.checked, state.photos, System.currentTimeMillis())
                val draftStore = viewModel.draftStore
                synchronized(draftStore) {
                    draftStore.state.value = if (state.submitted || draft.isEmpty) draftStore.state.value - checklist.id
                    else draftStore.state.value + (checklist.id to draft)
                }
            }
            else -> throw IllegalArgumentException("collector kind $kind")
        }
    }
}
