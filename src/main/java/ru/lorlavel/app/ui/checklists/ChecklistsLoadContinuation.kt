/*
 * Refreshes the checklist list, keeping only lists that were not submitted today and that are
 * meant for the session's position, and stores any failure message as the error.
 */
package ru.lorlavel.app.ui.checklists

import kotlinx.coroutines.flow.first

internal suspend fun ChecklistViewModel.loadChecklists() {
    // The loading flag is set only when no checklists are held, so a refresh keeps the current
    // list in place.
    _drafts.value = _drafts.value.copy(isLoading = _drafts.value.checklists.isEmpty(), error = null)
    pruneDrafts()
    val myPositionId = userPreferences.sessionFlow.first()?.employee?.positionId
    runCatching { apiService.getChecklists() }
        .onSuccess {
            val myChecklists = it
                .filter { c -> !c.submittedToday }
                .filter { c -> c.isForPosition(myPositionId) }
            _drafts.value = _drafts.value.copy(isLoading = false, checklists = myChecklists)
        }
        .onFailure {
            _drafts.value = _drafts.value.copy(isLoading = false, error = it.message)
        }
}
