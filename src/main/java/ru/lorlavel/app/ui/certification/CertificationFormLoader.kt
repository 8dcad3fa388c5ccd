package ru.lorlavel.app.ui.certification

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Starts loading of the form with [formId] in the view model's scope. */
class CertificationFormLoader(
    private val viewModel: CertificationViewModel,
    private val formId: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored. The job runs in viewModelScope, which outlives the caller,
     * and this returns without waiting.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.viewModelScope.launch(block = SelectFormJob(viewModel, formId))
    }
}
