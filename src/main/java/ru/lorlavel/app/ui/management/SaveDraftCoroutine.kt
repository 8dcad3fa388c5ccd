package ru.lorlavel.app.ui.management

/** Saves a draft (list or template) as ManagementViewModel.loadWithCallback runs it; [completion] is the slot lowered callers fill with null. */
internal class SaveDraftCoroutine(
    private val draft: GLDraft,
    private val viewModel: ManagementViewModel,
    completion: Any? = null,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val endpoint = if (draft.isTemplate) "${viewModel.endpoint}/templates" else viewModel.endpoint
        // Without a draftId the draft is created by POST. Otherwise it is patched at its id.
        // Templates use the templates path.
        if (draft.draftId == null) {
            viewModel.api.postDynamicUrl(endpoint, draft.toPayload())
        } else {
            viewModel.api.patchDynamicUrl("$endpoint/${draft.draftId}", draft.toPayload())
        }
    }
}
