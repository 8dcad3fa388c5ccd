package androidx.compose.foundation.text.input.internal

import kotlinx.coroutines.flow.FlowCollector
import ru.lorlavel.app.ui.checklists.ChecklistDraft
import ru.lorlavel.app.ui.checklists.ChecklistFillState
import ru.lorlavel.app.ui.checklists.ChecklistViewModel
import ru.lorlavel.app.data.model.User
import ru.lorlavel.app.ui.dashboard.DashboardUiState
import ru.lorlavel.app.ui.dashboard.DashboardViewModel

/**
 * The app's flow collectors, picked by [kind] (R8 moved them here). 5: the checklist being filled
 * kept as a draft (its answers and photos) until it is sent; an untouched one leaves none, a sent
 * one drops it. 6: the stored user for the dashboard: none clears it to the sign-in error, a
 * (changed) user reloads it at once.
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
            6 -> {
                val viewModel = owner as DashboardViewModel
                val user = value as User?
                if (user == null) {
                    // A null user clears every loaded field and shows the authorization error.
                    viewModel._uiState.value = DashboardUiState(
                        isLoading = false,
                        error = "Ошибка авторизации",
                        hasLoadedOnce = false
                    )
                } else {
                    // Reset so the forced reload below also leaves later refresh calls
                    // unthrottled until it succeeds.
                    viewModel.lastLoadTime = 0L
                    viewModel.refresh(user.employee?.id, forceRefresh = true)
                }
            }
            else -> throw IllegalArgumentException("collector kind $kind")
        }
    }
}
