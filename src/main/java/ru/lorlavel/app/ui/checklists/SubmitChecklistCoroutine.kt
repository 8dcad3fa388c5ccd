/*
 * Submits a filled checklist in one pass: it flags the UI state as submitting, gathers the photos
 * of checked items that require one, and loads each through the view model. It then posts the
 * submission with per-item done flags and photo names, sends a plain-text report, and sends each
 * photo with a caption. Success clears the flag and runs onSuccess; any exception inside the block
 * clears it and stores its message as submitError.
 */
package ru.lorlavel.app.ui.checklists

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import ru.lorlavel.app.data.model.Checklist
import ru.lorlavel.app.data.model.SubmitChecklistItem
import ru.lorlavel.app.data.model.SubmitChecklistRequest

class SubmitChecklistCoroutine(
    private val viewModel: ChecklistViewModel,
    private val state: ChecklistFillState,
    private val checklist: Checklist,
    private val employeeName: String,
    private val onSuccess: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /** The lowered call's form: [onSuccess] is a click callback (the "submitted" toast), [continuation] the coroutine's. */
    constructor(viewModel: ChecklistViewModel, state: ChecklistFillState, checklist: Checklist, employeeName: String, onSuccess: functions.ClickCallback, continuation: Any?) :
        this(viewModel, state, checklist, employeeName, { onSuccess.invoke(); Unit })

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Built from the captured state snapshot, so it replaces any uiState change made since,
        // and it drops an earlier error.
        viewModel.uiState.value = state.copy(isSubmitting = true, submitError = null)
        runCatching {
        // Index is 1-based and total is that item's URI count, so three URIs give 1/3, 2/3 and
        // 3/3.
        val photosToSend = buildList {
            checklist.items.forEach { item ->
                if (item.requiresPhoto && state.checked[item.id] == true) {
                    val uris = state.photos[item.id].orEmpty()
                    uris.forEachIndexed { idx, uri ->
                        add(PhotoToSend(item, uri, idx + 1, uris.size))
                    }
                }
            }
        }
        // Keyed by URI, so a URI repeated across items ends up as one map entry.
        val namedPhotos = photosToSend.associate { p -> p.uri to viewModel.loadPhoto(p.uri) }

        // Every item is sent; one without photos gets an empty list and a null photoUrl.
        val submitItems = checklist.items.map { item ->
            val audit = photosToSend
                .filter { it.item.id == item.id }
                .mapNotNull { namedPhotos[it.uri]?.name }
            SubmitChecklistItem(
                description = item.description,
                done = state.checked[item.id] == true,
                photoUrl = audit.firstOrNull(),
                photoUrls = audit,
            )
        }
        // The report and photos go out only after this returns; a throw here skips them and lands
        // in onFailure.
        viewModel.apiService.submitChecklist(SubmitChecklistRequest(
            checklistId = checklist.id,
            title = checklist.title,
            employeeName = employeeName,
            items = submitItems,
            clientSubmissionId = state.clientSubmissionId,
        ))

        viewModel.apiService.sendTelegramMessage(
            viewModel.buildReport(checklist, state.checked, employeeName).toRequestBody("text/plain".toMediaType()))
        photosToSend.forEachIndexed { index, p ->
            val named = namedPhotos.getValue(p.uri)
            // The counter appears only when the item has several photos.
            val cap = if (p.total > 1)
                "📎 Фото к пункту: ${p.item.description} (${p.index}/${p.total})"
            else
                "📎 Фото к пункту: ${p.item.description}"
            viewModel.sendDraft(named, cap)
            // Pause between photos, but not after the last one
            if (index < photosToSend.lastIndex) {
                // With n photos this gives n−1 pauses of 1500 ms.
                delay(1500)
            }
        }
        }.onSuccess {
            // Copies the current uiState rather than the snapshot, keeping changes made during
            // submission.
            viewModel.uiState.value = viewModel.uiState.value.copy(isSubmitting = false)
            onSuccess()
        }.onFailure { e ->
            viewModel.uiState.value =
                viewModel.uiState.value.copy(isSubmitting = false, submitError = e.message)
        }
    }
}
