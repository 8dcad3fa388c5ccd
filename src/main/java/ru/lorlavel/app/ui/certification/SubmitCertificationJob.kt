/*
 * Sends the open test's answers for one form and writes the outcome to both state flows. The test
 * is first marked as submitting. On success it is marked submitted with the returned result, and
 * the form id joins the list's completed set before the next load. On failure only the error
 * message is stored, and the answers stay.
 */
package ru.lorlavel.app.ui.certification

import ru.lorlavel.app.data.model.CertificationForm
import ru.lorlavel.app.data.model.SubmitCertificationRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Sends the answers of [form] (the submit button's action); [onSuccess] runs once they are accepted. */
class SubmitCertificationJob(
    private val viewModel: CertificationViewModel,
    private val current: CertificationTestState,
    private val form: CertificationForm,
    private val onSuccess: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.submitCertification(current, form, onSuccess)
}

internal suspend fun CertificationViewModel.submitCertification(
    current: CertificationTestState,
    form: CertificationForm,
    onSuccess: () -> Unit
) {
    _formState.value = current.copy(isSubmitting = true, submitError = null)
    val result = runCatching {
        // Question ids become string keys, so an entry 3 to "a" is sent as "3" to "a".
        val answersMap = current.answers.entries.associate { it.key.toString() to it.value }
        apiService.submitCertification(form.id, SubmitCertificationRequest(answers = answersMap))
    }
    result.fold(
        onSuccess = { cert ->
            _formState.value = _formState.value.copy(
                isSubmitting = false, isSubmitted = true, result = cert
            )
            _listState.value = _listState.value.copy(
                completedFormIds = _listState.value.completedFormIds + form.id
            )
            onSuccess()
        },
        onFailure = { error ->
            _formState.value = _formState.value.copy(
                isSubmitting = false, submitError = error.message
            )
        }
    )

}
