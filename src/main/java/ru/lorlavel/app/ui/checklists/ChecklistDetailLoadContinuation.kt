/*
 * Builds the fill state for one checklist by finding it and then overlaying its saved draft ticks
 * and photos.
 */
package ru.lorlavel.app.ui.checklists

import kotlinx.coroutines.flow.first

internal suspend fun ChecklistViewModel.loadChecklistDetail(checklistId: Int) {
    pruneDrafts()
    // Reuse the already-loaded checklist list first; if the checklist is not in it,
    // fetch the list once.
    val checklist = _drafts.value.checklists.find { it.id == checklistId }
        ?: run {
            // If the fetch fails or no match is found, the function returns and leaves the UI
            // state unchanged.
            val myPositionId = userPreferences.sessionFlow.first()?.employee?.positionId
            runCatching { apiService.getChecklists() }
                .getOrDefault(emptyList())
                .find { it.id == checklistId && it.isForPosition(myPositionId) }
        } ?: return
    val entryById = checklist.items.associateBy { it.id }
    val draft = draftStore.state.value[checklistId]
    // Each item gets an entry that is false unless the draft ticked it, and draft photos for
    // removed items are dropped.
    val checked = checklist.items.associate { item -> item.id to (draft?.checked?.get(item.id) == true) }
    val photos = (draft?.photos ?: emptyMap()).filterKeys { it in entryById }
    _uiState.value = ChecklistFillState(checklist = checklist, checked = checked, photos = photos)
}
