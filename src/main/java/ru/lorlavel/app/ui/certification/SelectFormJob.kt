/*
 * Opens one form for its test. If no forms are held yet, it loads the list first, then finds the
 * form by id and puts it into the test state with any saved answers. A completed or expired form
 * is not in the list, so asking for it sets notFound.
 */
package ru.lorlavel.app.ui.certification

import kotlinx.coroutines.CoroutineScope

/** Opens the form [formId] for its test (CertificationFormLoader launches it). */
class SelectFormJob(private val viewModel: CertificationViewModel, private val formId: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.selectForm(formId)
}

internal suspend fun CertificationViewModel.selectForm(formId: Int) {
    // Ensure forms are loaded
    if (_listState.value.forms.isEmpty()) {
        loadCertifications()
    }
    val form = _listState.value.forms.find { it.id == formId }
    _formState.value = CertificationTestState(
        form = form,
        notFound = form == null,
        answers = savedAnswers[formId].orEmpty()
    )

}
